/*
 * Holds a placeholder's width, height and vertical alignment, with equality and hash derived from
 * all three.
 */
package unnamed

import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit

/** Size and vertical alignment of a placeholder. */
class TextPlaceholder(
    val width: TextUnit,
    val height: TextUnit,
    val placeholderVerticalAlign: PlaceholderVerticalAlign
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextPlaceholder) return false
        if (width != other.width) return false
        if (height != other.height) return false
        // Alignment is part of equality, so placeholders of the same size but with different
        // alignment are not equal.
        if (placeholderVerticalAlign != other.placeholderVerticalAlign) return false
        return true
    }

    override fun hashCode(): Int {
        // Hash built with multiplier 31 over the same three fields that equals compares, so equal
        // placeholders hash equal.
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + placeholderVerticalAlign.hashCode()
        return result
    }

    /**
     * The text says Placeholder, not TextPlaceholder.
     */
    override fun toString(): String {
        return "Placeholder(width=$width, height=$height, placeholderVerticalAlign=$placeholderVerticalAlign)"
    }
}
