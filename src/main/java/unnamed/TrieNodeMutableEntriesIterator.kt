package unnamed

/**
 * Iterates over the key/value pairs stored side by side in the buffer, returning entries
 * bound to [parentIterator].
 */
internal class TrieNodeMutableEntriesIterator<K, V>(
    private val parentIterator: MutableMapIterator<K, V>
) : TrieIterator<K, V, MutableMap.MutableEntry<K, V>>() {

    override fun next(): MutableMap.MutableEntry<K, V> {
        // Fails before advancing when no key remains.
        checkCondition(hasNextKey())
        // Keys sit at even indexes, with each value right after its key.
        index += 2
        return MapEntry(parentIterator, buffer[index - 2], buffer[index - 1])
    }
}
