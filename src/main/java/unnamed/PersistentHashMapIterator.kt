/*
 * Iterator over a HashMapNode whose element type is the key type K, built on PathIterator with
 * eight preallocated segments.
 */
package unnamed

class PersistentHashMapIterator<K, V>(node: HashMapNode<K, V>)
    : PathIterator<K, V, K>(node, Array(8) { SegmentImpl() })
