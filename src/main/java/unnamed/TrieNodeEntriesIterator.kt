/*
 * Yields map entries from a flat buffer of alternating key and value slots, moving two slots per
 * entry.
 */
package unnamed

internal class TrieNodeEntriesIterator<K, V> : TrieIterator<K, V, Map.Entry<K, V>>() {
    override fun next(): Map.Entry<K, V> {
        Assertions.assertTrue(hasNextEntry())
        moveToIndex(currentIndex + 2)
        return MutableMapEntry(buffer[currentIndex - 2] as K, buffer[currentIndex - 1] as V)
    }
}
