package unnamed

import java.util.NoSuchElementException

/** An iterator over a progression of values of type `Long`.
* @property step the number by which the value is incremented on each step.
*/
class LongProgressionIterator(first: Long, last: Long, private val step: Long) : LongIterator() {
    private val finalElement = last
    /**
     * Empty when first is already past last in the step's direction, e.g. first 5, last 1, step 2.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * On an empty range next equals finalElement, so the first nextLong throws.
     */
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // Iteration ends only when next equals last exactly, so last must lie on the step grid,
        // e.g. 0..6 step 2 gives 0, 2, 4, 6.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
