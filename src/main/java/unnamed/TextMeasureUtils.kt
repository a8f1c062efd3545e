package unnamed

import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.max
import kotlin.math.min

/**
 * Places source to the right of target: right grows by source width, and vertical extent covers
 * both.
 */
private fun mergeRectInto(target: Rect, source: Rect) {
    target.right += source.width()
    target.top = min(target.top, source.top)
    target.bottom = max(target.bottom, source.bottom)
}

private fun Paint.getTextBoundsCompat(text: CharSequence, start: Int, end: Int, outRect: Rect) {
    // From API 29 the CharSequence is measured directly. Older levels measure a String copy of it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        getTextBounds(text, start, end, outRect)
    } else {
        getTextBounds(text.toString(), start, end, outRect)
    }
}

/**
 * Return bounds of the given [text] between [start] and [end].
 */
fun Paint.getPlainTextBounds(text: CharSequence, start: Int, end: Int): Rect {
    val rect = Rect()
    getTextBoundsCompat(text, start, end, rect)
    return rect
}

/**
 * Calculate a rect using this paint restricted to the range [start] to [end].
 *
 * If the char sequence is a spanned then this might take into account the spans
 * that affect the metrics like [MetricAffectingSpan].
 */
fun TextPaint.getStyledTextBounds(text: CharSequence, start: Int, end: Int): Rect {
    // The per-run path is taken only for spanned text with a metric-affecting span in range.
    return if (text is Spanned && text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
        val subRect = Rect()
        val bounds = Rect()
        val tempPaint = TextPaint()
        var next = start
        while (next < end) {
            // Each run ends at the next span boundary, so the set of spans is constant within it.
            val textToMeasure =
                text.nextSpanTransition(next, end, MetricAffectingSpan::class.java)
            val metricAffectingSpans =
                text.getSpans(next, textToMeasure, MetricAffectingSpan::class.java)

            // Make a copy of the given paint and apply metrics affecting spans to that paint.
            tempPaint.set(this)
            for (metricAffectingSpan in metricAffectingSpans) {
                val spanStart = text.getSpanStart(metricAffectingSpan)
                val spanEnd = text.getSpanEnd(metricAffectingSpan)
                // Zero-length spans cover no characters, so they must not restyle the run.
                if (spanStart != spanEnd) {
                    metricAffectingSpan.updateMeasureState(tempPaint)
                }
            }
            tempPaint.getTextBoundsCompat(text, next, textToMeasure, subRect)
            // bounds starts at 0,0,0,0, so runs of width 10 and 20 give right = 30. top and bottom
            // only widen.
            mergeRectInto(bounds, subRect)
            next = textToMeasure
        }
        bounds
    } else {
        getPlainTextBounds(text, start, end)
    }
}
