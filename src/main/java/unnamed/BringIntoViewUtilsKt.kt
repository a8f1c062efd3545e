/*
 * Bridges Compose to Android views: it turns a Compose rect into integer bounds and gives a
 * bring-into-view parent remembered per view.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

internal fun androidx.compose.ui.geometry.Rect.toAndroidRect(): Rect {
  return rectFromBounds()
}

/**
 * Register a parent for bring into view requests.
 */
@Composable
internal fun rememberDefaultBringIntoViewParent(): BringIntoViewParent {
  val view = LocalView.current
  // The parent is rebuilt only when the hosting view changes.
  return remember(view) { pe(view) }
}

private fun androidx.compose.ui.geometry.Rect.rectFromBounds(): Rect {
  // toInt truncates, so 2.7 becomes 2.
  return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
}
