/*
 * Walks set elements as a linked chain. Starting from nextElement, each element's map entry
 * supplies the following element through next. The index stops iteration after exactly map.size
 * elements.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class PersistentHashSetIterator<E>(
    private var nextElement: Any?,
    private val map: Map<E, PersistentEntry>
) : Iterator<E> {
    private var index = 0

    private fun ensureHasNext() {
        if (!hasNext())
            throw NoSuchElementException()
    }

    override fun hasNext(): Boolean =
        index < map.size

    override fun next(): E {
        ensureHasNext()
        @Suppress("UNCHECKED_CAST")
        val resultElement = nextElement as E
        // index is incremented before the lookup, so a throwing lookup still counts as a step.
        index++
        val entry = map[resultElement]
            ?: throw ConcurrentModificationException(
                "Hash code of an element (${resultElement}) has changed after it was added to the persistent set.")
        nextElement = entry.next
        return resultElement
    }
}
