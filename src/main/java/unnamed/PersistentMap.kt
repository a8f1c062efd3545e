/*
 * Read-only map type whose mutable builder builds another PersistentMap.
 */
package unnamed

interface PersistentMap<K, V> : Map<K, V> {
    fun builder(): Builder<K, V>

    interface Builder<K, V> : MutableMap<K, V> {
        fun build(): PersistentMap<K, V>
    }
}
