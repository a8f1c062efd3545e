/*
 * Each iterator() call wraps a fresh factory-made iterator in IndexedIterator.
 */
package unnamed

internal class IteratorFactoryIterable<T>(private val iteratorFactory: () -> Iterator<T>) :
    Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> {
        return IndexedIterator(iteratorFactory.invoke())
    }
}
