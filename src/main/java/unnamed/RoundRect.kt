/*
 * Immutable rectangle with a radius per corner, compared and hashed over all eight fields.
 * toString rounds the edges to one decimal and chooses the shortest form. All corners matching
 * with equal x and y give a single radius; all matching with x unlike y give an x/y pair;
 * otherwise each corner is written out.
 */
package unnamed

internal class RoundRect(
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float,
    private val topLeftRadius: CornerRadius,
    private val topRightRadius: CornerRadius,
    private val bottomRightRadius: CornerRadius,
    private val bottomLeftRadius: CornerRadius,
) {
    /**
     * Plain differences, so left 10 and right 4 give a width of -6; nothing is clamped.
     */
    fun getWidth(): Float = right - left

    fun getHeight(): Float = bottom - top

    fun getLeft(): Float = left

    fun getTop(): Float = top

    fun getRight(): Float = right

    fun getBottom(): Float = bottom

    fun getTopLeftRadius(): CornerRadius = topLeftRadius

    fun getTopRightRadius(): CornerRadius = topRightRadius

    fun getBottomRightRadius(): CornerRadius = bottomRightRadius

    fun getBottomLeftRadius(): CornerRadius = bottomLeftRadius
    override fun toString(): String {
        val tl = topLeftRadius
        val tr = topRightRadius
        val br = bottomRightRadius
        val bl = bottomLeftRadius
        // These locals shadow the fields for the rest of the method; the corner locals are not
        // rounded in the four-corner form.
        val left = FloatFormatter.roundToDecimals(left, 1)
        val top = FloatFormatter.roundToDecimals(top, 1)
        val right = FloatFormatter.roundToDecimals(right, 1)
        val bottom = FloatFormatter.roundToDecimals(bottom, 1)
        val rect = "$left, $top, $right, $bottom"
        // E.g. all corners (4, 4) take the radius form, all (4, 2) the x/y form, and one differing
        // corner the full four-corner form.
        return if (tl == tr && tr == br && br == bl) {
            if (tl.x == tl.y) {
                "RoundRect(rect=$rect, radius=${FloatFormatter.roundToDecimals(tl.x, 1)})"
            } else {
                "RoundRect(rect=$rect, x=${FloatFormatter.roundToDecimals(tl.x, 1)}, y=${FloatFormatter.roundToDecimals(
                    tl.y,
                    1,
                )})"
            }
        } else {
            "RoundRect(rect=$rect, topLeft=$tl, topRight=$tr, " +
                "bottomRight=$br, bottomLeft=$bl)"
        }
    }

    companion object {
        private val ZeroRect = roundRectOf(0f, 0f, 0f, 0f, CornerRadius.zero)
    }

    /**
     * Checks the same eight fields that hashCode mixes, so a new field must go into both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundRect) return false

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false
        if (topLeftRadius != other.topLeftRadius) return false
        if (topRightRadius != other.topRightRadius) return false
        if (bottomRightRadius != other.bottomRightRadius) return false
        if (bottomLeftRadius != other.bottomLeftRadius) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes with 31 in field order, so swapping two corner radii usually changes the hash.
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + topLeftRadius.hashCode()
        result = 31 * result + topRightRadius.hashCode()
        result = 31 * result + bottomRightRadius.hashCode()
        result = 31 * result + bottomLeftRadius.hashCode()
        return result
    }
}
