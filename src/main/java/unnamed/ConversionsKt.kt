package unnamed

import android.graphics.RectF

/**
 * Copies the four edges as they are, with no reordering or unit conversion.
 */
fun RectF.toEntity(): Rect2 {
    return Rect2(
        left = this.left,
        top = this.top,
        right = this.right,
        bottom = this.bottom
    )
}
