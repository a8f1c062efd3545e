/*
 * Iterates a map's entries as mutable entries: each next() advances the shared iteration state
 * from MapEntryIterator, then wraps the current entry in a new object whose setValue writes
 * through to the map with put.
 */
package unnamed

import java.util.ConcurrentModificationException

private class EntriesIterator<K, V>(
    map: ModCountMap<K, V>,
    iterator: Iterator<Map.Entry<K, V>>
) : MapEntryIterator<K, V>(map, iterator),
    Iterator<MutableMap.MutableEntry<K, V>> {
    override fun next(): MutableMap.MutableEntry<K, V> {
        advance()
        // A null lastEntry after advancing is rejected rather than wrapped.
        if (lastEntry == null) {
            throw IllegalStateException()
        }
        class MapEntry : MutableMap.MutableEntry<K, V> {

            override val key = lastEntry!!.key
            private var entryValue: V = lastEntry!!.value

            fun assignValue(value: V) {
                entryValue = value
            }

            override val value get() = entryValue

            override fun setValue(newValue: V): V {
                // the map was changed since this iterator was created
                if (map.modCount != expectedModCount) {
                    throw ConcurrentModificationException()
                }
                // The old value returned is this entry's cached value, not a fresh read from the
                // map.
                val oldValue = value
                map.put(key, newValue)
                assignValue(newValue)
                return oldValue
            }
        }

        return MapEntry()
    }
}
