package unnamed

/**
 * Constructs a [ProgressBarRangeInfo] with [current] value in [range].
 *
 * @param current Current value, must not be NaN.
 * @param range Range of possible values.
 * @param steps Number of discrete steps, 0 by default.
 */
class ProgressBarRangeInfo(
    val current: Float,
    val range: ClosedFloatingPointRange<Float>,
    val steps: Int = 0
) {
    init {
        // NaN is never equal to itself, so a NaN current would make equals fail between otherwise
        // identical instances.
        require(!current.isNaN()) { "current must not be NaN" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false

        if (current != other.current) return false
        if (range != other.range) return false
        if (steps != other.steps) return false

        return true
    }

    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        // Combines the same three fields that equals compares, so equal instances hash alike.
        result = 31 * result + steps
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }

    companion object {
        /**
         * Range info with current value 0 in the range 0..0.
         */
        val Unspecified = ProgressBarRangeInfo(0f, 0f..0f, 0)
    }
}
