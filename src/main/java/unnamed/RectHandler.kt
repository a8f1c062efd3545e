/*
 * Declares a suspending callback that receives a possibly null Compose Rect.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

interface RectHandler {
    suspend fun processRect(rect: Rect?)
}
