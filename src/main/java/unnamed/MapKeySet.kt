/*
 * A mutable key view over a w55 builder. Size, lookups, removal and clearing go straight to the
 * builder, iteration runs through a SegmentedHashMap built on it, and add always throws
 * UnsupportedOperationException.
 */
package unnamed

internal class MapKeySet<K, V>(
    private val builder: w55<K, V>
) : c0<K>() {
    override val size: Int get() = builder.size
    override fun contains(element: K): Boolean = builder.containsKey(element)
    override fun iterator(): MutableIterator<K> = SegmentedHashMap(builder)
    override fun add(element: K): Boolean = throw UnsupportedOperationException()
    override fun remove(element: K): Boolean {
        return if (element in builder) {
            builder.remove(element)
            true
        } else false
    }
    override fun clear() = builder.clear()
}
