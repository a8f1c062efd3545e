package unnamed

/**
 * A radius for the corner of a border.
 * Can be used to create elliptical and circular corners.
 *
 * Contains two values [x] and [y], which indicate the radius in
 * the horizontal and vertical directions respectively.
 */
@kotlin.jvm.JvmInline
value class CornerRadius
/**
 * The high 32 bits hold the float bits of x and the low 32 bits those of y. For example, x = 1f
 * puts 0x3F800000 in the upper half.
 */
private constructor(
    val packedValue: Long
) {
    /**
     * The radius value on the horizontal axis.
     */
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The radius value on the vertical axis.
     */
    val y: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    // Prints as circular only when both radii are equal.
    override fun toString() = if (x == y) {
        "CornerRadius.circular(${x.toStringAsFixed(1)})"
    } else {
        "CornerRadius.elliptical(${x.toStringAsFixed(1)}, ${y.toStringAsFixed(1)})"
    }

    companion object {
        private val zero = CornerRadius(0f)
        fun getZero() = zero
    }
}
