package unnamed

/**
 * Packs a start index in the upper 32 bits and an end index in the lower 32 bits.
 */
@JvmInline
value class TextRange(
    val packedValue: Long
) {

    /**
     * Upper 32 bits give start, lower give end; packed 0x0000000300000007 reads as start 3, end 7.
     */
    val start: Int
        get() = (packedValue shr 32).toInt()

    val end: Int
        get() = (packedValue and 0xffffffffL).toInt()

    val collapsed: Boolean
        get() = start == end

    /**
     * min and max order the indexes when start is greater than end.
     */
    val min: Int
        get() = if (start > end) end else start

    val max: Int
        get() = if (start > end) start else end

    override fun toString(): String {
        return "TextRange($start, $end)"
    }

    companion object {
        /**
         * Start and end are both 0, so collapsed is true.
         */
        val Zero = TextRange(0)
    }
}
