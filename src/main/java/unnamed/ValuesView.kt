/*
 * Live view over a builder's values: size, contains and clear go straight to the builder, so they
 * reflect and change the map itself, while add always throws.
 */
package unnamed

internal class ValuesView<K, V>(private val builder: PersistentHashMapBuilder<K, V>) : AbstractValueCollection<V>() {
    override val size: Int
        get() = builder.size

    override fun iterator(): Iterator<V> = ShardedMap(builder)

    override fun add(element: V) = throw UnsupportedOperationException()

    override fun clear() = builder.clear()

    override fun contains(element: V) = builder.containsValue(element)
}
