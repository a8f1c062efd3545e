package unnamed

/**
 * A progression of values of type `Long`.
 */
public open class LongProgression
internal constructor(
    start: Long,
    endInclusive: Long,
    step: Long
) : Iterable<Long> {
    init {
        // A zero step would never move away from start.
        if (step == 0.toLong()) throw java.lang.IllegalArgumentException("Step must be non-zero.")
        // Negating Long.MIN_VALUE overflows back to itself, so that step cannot be reversed.
        if (step == Long.MIN_VALUE) throw java.lang.IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * The first element in the progression.
     */
    public val first: Long = start

    /**
     * The last element in the progression.
     */
    public val last: Long = ProgressionUtil.lastElement(start, endInclusive, step)

    /**
     * The step of the progression.
     */
    private val step: Long = step

    // Iteration runs from first to last, not to endInclusive.
    override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)

    public companion object {}
}
