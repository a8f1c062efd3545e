/*
 * Holds a border's width and brush; equality, hash and string form all derive from both fields, so
 * strokes with equal width and brush are interchangeable.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

/**
 * Width and [Brush] of a shape's border.
 */
class BorderStroke(val width: Dp, val brush: Brush) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderStroke) return false
        if (width != other.width) return false
        if (brush != other.brush) return false
        return true
    }

    override fun hashCode(): Int {
        // Width hash times 31 plus brush hash, the same fields equals compares.
        return width.hashCode() * 31 + brush.hashCode()
    }

    override fun toString(): String {
        return "BorderStroke(width=$width, brush=$brush)"
    }
}
