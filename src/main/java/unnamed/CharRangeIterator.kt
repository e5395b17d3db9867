/*
 * Walks characters from first to last in increments of step, yielding last itself; it is empty
 * when step points away from last. For example, 'a' to 'c' with step 1 gives a, b, c.
 */
package unnamed

class CharRangeIterator(first: Char, last: Char, val step: Int) : CharIterator() {
    private val last = last.toInt()
    private var hasNext = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first.toInt() else last.toInt()

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        if (value == last) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
