/*
 * Presents a persistent map's entries as a read-only set whose size and membership checks delegate
 * to the map, and whose iteration walks the map's node.
 */
package unnamed

internal class EntrySet<K, V>(private val map: PersistentMap<K, V>) :
    AbstractSetBase<Map.Entry<K, V>>(), ImmutableSetView<Map.Entry<K, V>> {

    override val size: Int
        get() = map.size

    override fun contains(element: Map.Entry<K, V>): Boolean {
        return containsEntry(element)
    }

    fun containsEntry(element: Map.Entry<K, V>): Boolean {
        val value = map[element.key]
        return if (value != null) {
            value == element.value
        } else {
            // A null lookup is ambiguous, so containsKey distinguishes a key mapped to null
            // (matches a null-valued entry) from an absent key (no match).
            element.value == null && map.containsKey(element.key)
        }
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> =
        EntrySetIterator(map.node)
}
