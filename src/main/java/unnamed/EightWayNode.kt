/*
 * Path iterator over a hash-map node, built with eight fresh values iterators.
 */
package unnamed

internal class EightWayNode<K, V>(
    node: HashMapNode<K, V>
) : PathIterator<K, V, V>(
    node,
    Array(8) { ValuesIterator<K, V>() }
)
