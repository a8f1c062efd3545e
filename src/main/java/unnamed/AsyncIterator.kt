/*
 * Iterator whose hasNext may suspend, while next returns directly.
 */
package unnamed

interface AsyncIterator<E> {
    suspend fun hasNext(): Boolean
    fun next(): E
}
