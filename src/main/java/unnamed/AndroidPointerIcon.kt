/*
 * Wraps an android.view.PointerIcon as a Compose PointerIcon; equality, hash code and text all
 * come from the wrapped icon.
 */
package unnamed

import android.view.PointerIcon

class AndroidPointerIcon(val pointerIcon: PointerIcon) : androidx.compose.ui.input.pointer.PointerIcon {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Needs an exact class match, so a subclass instance is never equal.
    if (javaClass != other?.javaClass) return false

    other as AndroidPointerIcon

    return pointerIcon == other.pointerIcon
  }

  override fun hashCode(): Int {
    return pointerIcon.hashCode()
  }

  override fun toString(): String {
    return "AndroidPointerIcon(pointerIcon=$pointerIcon)"
  }
}
