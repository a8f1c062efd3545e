/*
 * Stores items in an array that replaces itself with a larger copy when a write lands past its
 * end. Reads take no lock, but writes are synchronized. size reports capacity, not the count of
 * items set.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

class GrowableArray<T>(initialLength: Int) {
    @Volatile private var array: AtomicReferenceArray<T> = AtomicReferenceArray(initialLength)

    fun size(): Int {
        return array.length()
    }

    fun getItem(index: Int): T? {
        val current = array
        // An index at or past the end returns null instead of throwing.
        return if (index < current.length()) current[index] else null
    }

    @Synchronized
    fun setItem(index: Int, value: T) {
        val current = array
        val length = current.length()
        if (index < length) {
            current[index] = value
            return
        }

        // The new length is at least double the old one. For example, from length 4, index 9 gives
        // 10 and index 5 gives 8.
        val next = AtomicReferenceArray<T>(Math.max(index + 1, length * 2))
        for (i in 0 until length) {
            next[i] = current[i]
        }
        next[index] = value
        array = next
    }
}
