/*
 * Iterates an array front to back; next past the end throws NoSuchElementException and undoes the
 * increment, so the index stays at the array size.
 */
package unnamed

import java.util.NoSuchElementException

internal class ArrayIterator<T>(
    private val array: Array<T>
) : Iterator<T> {

    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
