package unnamed

/**
 * A range of values of type `Int`.
 *
 * This implementation does not support stepping and always has step equals to `1`.
 */
class IntegerRange(
    start: Int,
    endInclusive: Int
) : SteppedIntRange(start, endInclusive, 1), ClosedBounds<Int> {

    override val start: Int
        get() = first

    override val endInclusive: Int
        get() = last

    override fun contains(value: Int): Boolean = start <= value && value <= endInclusive

    override fun isEmpty(): Boolean = start > endInclusive

    /**
     * Any two empty ranges are equal whatever their bounds, which is why hashCode gives -1 for
     * every empty range.
     */
    override fun equals(other: Any?): Boolean = other is IntegerRange && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * start + endInclusive

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY = IntegerRange(1, 0)
    }
}
