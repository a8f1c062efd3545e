/*
 * Wraps a sequence lazily and yields only the items whose predicate result equals sendWhen, so
 * true keeps matches and false keeps non-matches. The iterator looks ahead by one item: hasNext
 * and next both call calcNext when the state is unknown. So hasNext can be called any number of
 * times without skipping items.
 */
package unnamed

internal class FilteringSequence<T>(private val sequence: Sequence<T>,
                                    private val sendWhen: Boolean,
                                    private val predicate: (T) -> Boolean) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        // -1 means not yet looked ahead, 0 means the source is exhausted, 1 means nextItem holds a
        // matching item.
        var nextState: Int = -1
        var nextItem: T? = null

        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            // Resetting to -1 makes the next call search again, and clearing nextItem stops the
            // iterator from holding the returned item.
            nextState = -1
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }

}
