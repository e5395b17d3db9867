/*
 * Appends longs into a fixed LongArray, with size bookkeeping handled by PrimitiveArrayList;
 * toArray passes the values and a count()-sized array to the parent.
 */
package unnamed

class LongArrayList(size: Int) : PrimitiveArrayList<LongArray>(size) {
    private val values = LongArray(size)

    override fun sizeOf(array: LongArray): Int = array.size

    fun add(value: Long) {
        val index = size()
        setSize(index + 1)
        values[index] = value
    }

    fun toArray(): LongArray = toArray(values, LongArray(count()))
}
