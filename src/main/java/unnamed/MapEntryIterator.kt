/*
 * Base for iterators over a ModCountMap that keep one entry of look-ahead. advance moves the
 * pending entry into lastEntry, and hasNext checks the pending one. remove deletes lastEntry's key
 * from the map, first comparing mod counts to detect outside changes.
 */
package unnamed

import java.util.ConcurrentModificationException

abstract class MapEntryIterator<K, V>(val map: ModCountMap<K, V>,
                                      private val iterator: Iterator<Map.Entry<K, V>>) {
    /**
     * remove refreshes this after its own removal, so that change is not reported as concurrent.
     */
    protected var expectedModCount = map.modCount

    protected var lastEntry: Map.Entry<K, V>? = null
    protected var nextEntry: Map.Entry<K, V>? = null

    init {
        // Preloads the first entry so hasNext is correct before any entry is consumed.
        advance()
    }

    protected fun advance() {
        lastEntry = nextEntry
        nextEntry = if (iterator.hasNext()) iterator.next() else null
    }

    fun hasNext(): Boolean = nextEntry != null

    fun remove() {
        if (map.modCount != expectedModCount) throw ConcurrentModificationException()
        // Throws when no entry has been returned since the last advance, or when it was already
        // removed.
        if (lastEntry == null) throw IllegalStateException()

        map.remove(lastEntry!!.key)
        lastEntry = null
        expectedModCount = map.modCount
    }
}
