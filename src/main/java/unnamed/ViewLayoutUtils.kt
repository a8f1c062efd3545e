/*
 * Applies a BaseModelWidget's size, weight, margins and padding to a view, converting them to
 * pixels.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvavan.components.widgets.model.views.BaseModelWidget

fun View.applyWeightLayout(item: BaseModelWidget) {
    // A weight extra of any type is parsed from its toString, so 1 or "0.5" both work, and a
    // non-numeric value throws NumberFormatException. Without the extra, the view gets plain
    // LinearLayout params.
    item.extras?.get("weight")?.let {
        val params = LinearLayout.LayoutParams(
                DimenUtils.toPixels(resources, item.width),
                DimenUtils.toPixels(resources, item.height),
                it.toString().toFloat()
        )
        layoutParams = params
    } ?: run {
        val params = LinearLayout.LayoutParams(
                DimenUtils.toPixels(resources, item.width),
                DimenUtils.toPixels(resources, item.height)
        )
        layoutParams = params
    }
}

fun View.applyMargins(item: BaseModelWidget) {
    // The cast needs existing MarginLayoutParams, which applyWeightLayout provides, so run it
    // first. Reassigning layoutParams requests a new layout.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = resources.getDimensionPixelSize(item.margin.spacingTop)
    params.bottomMargin = resources.getDimensionPixelSize(item.margin.spacingBottom)
    params.leftMargin = resources.getDimensionPixelSize(item.margin.spacingLeft)
    params.rightMargin = resources.getDimensionPixelSize(item.margin.spacingRight)
    layoutParams = params
}

fun View.applyPadding(item: BaseModelWidget) {
    // setPadding takes left, top, right, bottom, hence the reordered spacing fields.
    setPadding(
          resources.getDimensionPixelSize(item.padding.spacingLeft),
          resources.getDimensionPixelSize(item.padding.spacingTop),
          resources.getDimensionPixelSize(item.padding.spacingRight),
          resources.getDimensionPixelSize(item.padding.spacingBottom)
  )
}
