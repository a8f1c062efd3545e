/*
 * Shrinks or grows a Rect in place around its centre by separate width and height ratios.
 */
package unnamed

import android.graphics.Rect

fun shrinkRect(
    rect: Rect,
    widthRatio: Float,
    heightRatio: Float
) {
    applyInset(rect, widthRatio, heightRatio)
}

// Keeps the rect centred while scaling its size by the given ratios
private fun applyInset(rect: Rect, widthRatio: Float, heightRatio: Float) {
    // Half the removed width goes to each side: width 100 at ratio 0.8 gives an inset of 10, and a
    // ratio above 1 gives a negative inset.
    val horizontalInset = (rect.width() - rect.width() * widthRatio) / 2f
    val verticalInset = (rect.height() - rect.height() * heightRatio) / 2f
    rect.set(
        (rect.left + horizontalInset).toInt(),
        (rect.top + verticalInset).toInt(),
        (rect.right - horizontalInset).toInt(),
        (rect.bottom - verticalInset).toInt()
    )
}
