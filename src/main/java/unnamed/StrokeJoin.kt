package unnamed

/**
 * Specifies the style of the join between line segments on a path.
 */
@JvmInline
value class StrokeJoin internal constructor(@Suppress("unused") private val value: Int) {
    /**
     * String representation of the current object according to the
     * join value.
     *
     * @return [String] that describes which join this represents
     */
    override fun toString(): String {
        // Matching is by the wrapped int, so any value other than 0, 1 or 2 prints "Unknown".
        return when (this) {
            Miter -> "Miter"
            Round -> "Round"
            Bevel -> "Bevel"
            else -> "Unknown"
        }
    }

    /**
     * The ints 0, 1 and 2 are each join's identity. Changing one changes equality and toString for
     * that join.
     */
    companion object {
        /**
         * Joins path segments by extending their outside edges until they meet.
         */
        val Miter = StrokeJoin(0)

        /**
         * Joins path segments by connecting the outer corners of their wide outlines
         * with a circular arc.
         */
        val Round = StrokeJoin(1)

        /**
         * Joins path segments by connecting the outer corners of their wide outlines
         * with a straight line.
         */
        val Bevel = StrokeJoin(2)
    }
}
