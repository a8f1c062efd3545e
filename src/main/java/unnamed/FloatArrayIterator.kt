/*
 * Yields the array's floats in order, one per nextFloat call.
 */
package unnamed

import java.util.NoSuchElementException

private class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Restores index to size, so a failed read leaves hasNext false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
