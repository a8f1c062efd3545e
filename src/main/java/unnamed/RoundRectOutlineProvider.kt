package unnamed

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

internal class RoundRectOutlineProvider(
    private val cornerRadius: Float,
    private var scaleX: Float,
    private var scaleY: Float,
    private var yShift: Int
) : ViewOutlineProvider() {

  /**
   * Reused on every getOutline call, so outline updates allocate no new Rect.
   */
  private val bounds = Rect()

  override fun getOutline(view: View?, outline: Outline?) {
    // Cleared first, so with no view or no background the bounds do not keep the previous call's values.
    bounds.setEmpty()
    view?.background?.copyBounds(bounds)
    shrinkRect(bounds, scaleX, scaleY)
    bounds.offset(0, yShift)
    outline?.setRoundRect(bounds, cornerRadius)
  }
}
