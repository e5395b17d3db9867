/*
 * Size bookkeeping for a list that appends primitives into an array of a fixed capacity, such as
 * LongArrayList: size() is the next free index, count() the number of values held, and toArray
 * copies that many values from the backing array into a result array sized by the caller.
 */
package unnamed

abstract class PrimitiveArrayList<T : Any>(val capacity: Int) {
    private var position = 0

    protected abstract fun sizeOf(array: T): Int

    protected fun size(): Int = position

    protected fun setSize(size: Int) {
        position = size
    }

    fun count(): Int = position

    protected fun toArray(values: T, result: T): T {
        System.arraycopy(values, 0, result, 0, sizeOf(result))
        return result
    }
}
