/*
 * Adds add and remove to the read-only chainable type; each returns a ChainableMutableCollection,
 * so calls can be chained.
 */
package unnamed

interface ChainableMutableCollection<E> : ChainableReadOnlyCollection<E> {
    fun add(element: E): ChainableMutableCollection<E>
    fun remove(element: E): ChainableMutableCollection<E>
}
