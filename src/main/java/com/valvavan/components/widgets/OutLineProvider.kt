/*
 * Builds a view outline from its background drawable's bounds: the rectangle is scaled per axis,
 * moved vertically by yShift, then rounded with cornerRadius at a fixed 0.4 alpha.
 */
package com.valvavan.components.widgets

import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider

class OutLineProvider(
    val cornerRadius: Float = 0F,
    var scaleX: Float = 1F,
    var scaleY: Float = 1F,
    var yShift: Int = 0
) : ViewOutlineProvider() {

    private val rectangle = Rect()

    override fun getOutline(view: View?, outline: Outline?) {
        // Reset first so a view without a background gets an empty outline instead of the previous
        // call's bounds.
        rectangle.setEmpty()
        view?.background?.let {
            it.copyBounds(rectangle)
        }
        // Both edges are scaled, so a nonzero origin also moves; for example, bounds (10,0,110,50)
        // with scaleX 0.5 become (5,0,55,50), truncated by toInt.
        rectangle.set((rectangle.left * scaleX).toInt(), (rectangle.top * scaleY).toInt(), (rectangle.right * scaleX).toInt(), (rectangle.bottom * scaleY).toInt())
        rectangle.offset(0, yShift)
        outline?.setRoundRect(rectangle, cornerRadius)
        outline?.alpha = 0.4f
    }
}
