/*
 * Live entry-set view over a PersistentHashMapBuilder: size, clear, removal and iteration go
 * straight to the builder, so changes show in both; adding entries is unsupported.
 */
package unnamed

internal class MutableMapEntrySet<K, V>(
    private val builder: PersistentHashMapBuilder<K, V>
) : AbstractMapBuilderEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {

    override val size: Int
        get() = builder.size

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun clear() {
        builder.clear()
    }

    override fun removeEntry(element: Map.Entry<K, V>): Boolean = builder.remove(element.key, element.value)

    /**
     * A null lookup can mean an absent key or a stored null, so containsKey tells the two apart.
     */
    override fun containsEntry(element: Map.Entry<K, V>): Boolean {
        val value = builder[element.key]
        if (value != null) return value == element.value
        return element.value == null && builder.containsKey(element.key)
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = MutableMapIterator(builder)
}
