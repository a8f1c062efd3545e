/*
 * Yields chars from first toward last, adding step each time, and ends after returning the char
 * equal to last.
 */
package unnamed

class CharProgressionIterator(first: Char, last: Char, private val step: Int) : CharIterator() {
    private val last: Char
    private var hasNext: Boolean
    private var next: Int

    init {
        this.last = last
        hasNext = if (step > 0) first <= last else first >= last
        next = if (hasNext) first.code else last.code
    }

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // Returning last clears hasNext, so the next call throws; an empty range starts with next
        // at last and hasNext already false.
        if (value == last.code) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
