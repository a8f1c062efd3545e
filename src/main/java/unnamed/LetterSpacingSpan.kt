/*
 * A span that applies one letter spacing to both drawing and measuring, so the measured width
 * matches the drawn text.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class LetterSpacingSpan(
    private val letterSpacing: Float
) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        applyLetterSpacing(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyLetterSpacing(textPaint)
    }

    /**
     * Paint spacing is in ems, so the pixel value is divided by the scaled size: 2f at 20px and
     * scale 1 gives 0.1. A zero size is skipped to avoid dividing by zero.
     */
    private fun applyLetterSpacing(paint: TextPaint) {
        val scaledTextSize = paint.textSize * paint.textScaleX
        if (scaledTextSize == 0.0f) return
        paint.letterSpacing = letterSpacing / scaledTextSize
    }
}
