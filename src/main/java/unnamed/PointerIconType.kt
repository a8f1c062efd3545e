/*
 * Compose PointerIcon that wraps an integer type, with equality and hash based only on that
 * integer.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerIcon

class PointerIconType(
    val type: Int
) : PointerIcon {

    override fun equals(
        obj: Any?
    ): Boolean {
        if (this === obj) return true
        // Requires an exact class match, so a subclass instance never equals this one even with
        // the same type.
        if (obj == null || javaClass != obj.javaClass) return false
        val that = obj as PointerIconType
        return type == that.type
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
