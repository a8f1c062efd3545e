package unnamed

/**
 * Set of map entries whose membership and removal checks are delegated to subclasses.
 */
abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    /**
     * contains and remove are final, so subclasses customize them only through matchesEntry and
     * removeEntry.
     */
    final override operator fun contains(element: E): Boolean = matchesEntry(element)

    abstract fun matchesEntry(entry: Map.Entry<K, V>): Boolean

    final override fun remove(element: E): Boolean = removeEntry(element)

    abstract fun removeEntry(element: Map.Entry<*, *>): Boolean
}
