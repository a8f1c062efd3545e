package unnamed

internal class IteratorFactoryIterable<T>(private val iteratorFactory: mh2<out Iterator<T>>) :
    Iterable<u23<T>> {
    /**
     * Invokes the factory on every call rather than holding a single iterator.
     */
    override fun iterator(): Iterator<u23<T>> {
        return IndexedIterator(iteratorFactory.invoke())
    }
}
