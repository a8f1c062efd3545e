/*
 * Copies the four edges of an Android RectF into a Compose Rect.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect

fun RectF.toEntity(): Rect {
    return Rect(
        left = this.left,
        top = this.top,
        right = this.right,
        bottom = this.bottom
    )
}
