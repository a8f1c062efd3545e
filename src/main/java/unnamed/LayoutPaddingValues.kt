/*
 * Holds four Dp paddings given as start, top, end and bottom and returns them as raw float values.
 * Start and end become left and right depending on the layout direction. Equality, hashing and the
 * text form all use the four values.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class LayoutPaddingValues private constructor(
    private val start: Dp,
    private val top: Dp,
    private val end: Dp,
    private val bottom: Dp
) : PaddingValues {
    override fun calculateTopPadding(): Float {
        return top.value
    }

    /**
     * Left is start in Ltr and end otherwise, so start=8 and end=16 give 8 in Ltr and 16 in Rtl;
     * calculateRightPadding mirrors this.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Float {
        return if (layoutDirection == LayoutDirection.Ltr) start.value else end.value
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Float {
        return if (layoutDirection == LayoutDirection.Ltr) end.value else start.value
    }

    override fun calculateBottomPadding(): Float {
        return bottom.value
    }

    override fun equals(other: Any?): Boolean {
        if (other !is LayoutPaddingValues) return false
        return start == other.start &&
                top == other.top &&
                end == other.end &&
                bottom == other.bottom
    }

    /**
     * Folds the four hashes with multiplier 31 in the same field order equals compares, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaddingValues(start=" + start.toString() +
                ", top=" + top.toString() +
                ", end=" + end.toString() +
                ", bottom=" + bottom.toString() + ")"
    }
}
