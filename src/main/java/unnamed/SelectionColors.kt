/*
 * Holds a selection handle color and a selection background color, with hand-written value
 * semantics: equality compares both colors, the hash combines both, and `toString` prints both.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Text selection colors. */
class SelectionColors constructor(
    val selectionHandleColor: Color,
    val selectionBackgroundColor: Color
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionColors) return false

        if (selectionHandleColor != other.selectionHandleColor) return false
        if (selectionBackgroundColor != other.selectionBackgroundColor) return false

        return true
    }

    /**
     * The 31-multiplier combination keeps the hash consistent with `equals`, and swapping the two
     * colors generally changes the result.
     */
    override fun hashCode(): Int {
        var result = selectionHandleColor.hashCode()
        result = 31 * result + selectionBackgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectionColors(" +
            "selectionHandleColor=$selectionHandleColor, " +
            "selectionBackgroundColor=$selectionBackgroundColor)"
    }
}
