package unnamed

/** An iterator over the values of a buffer in which keys and values alternate. */
class ValuesIterator<K, V> : TrieIterator<K, V, V>() {
    /**
     * Keys and values alternate and index sits on the next key. From index 0 it returns buffer[1]
     * and moves to 2.
     */
    override fun next(): V {
        Assertions.assertTrue(hasNextKey())
        index += 2
        @Suppress("UNCHECKED_CAST")
        return buffer[index - 1] as V
    }
}
