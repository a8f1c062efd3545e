package unnamed

/**
 * An iterator that counts the elements that are being iterated.
 *
 * @param T the type of element being iterated.
 *
 */
class IndexedIterator<out T>(private val iterator: Iterator<T>) : kotlin.collections.Iterator<IndexedValue<T>> {
    private var index = 0
    override fun hasNext() = iterator.hasNext()
    override fun next(): IndexedValue<T> {
        // Post-increment gives each element the count before the bump, so indices start at 0.
        val currentIndex = index++
        // The counter turns negative once it has passed Int.MAX_VALUE
        if (currentIndex < 0) {
            throw ArithmeticException("Index overflow has happened.")
        }
        return IndexedValue(currentIndex, iterator.next())
    }
}
