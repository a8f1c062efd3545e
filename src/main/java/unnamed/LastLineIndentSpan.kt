/*
 * Adds no margin of its own; when asked to draw the margin of a layout's final, ellipsized line,
 * it shifts the canvas right by that line's left plus right ellipsis offsets.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

internal class LastLineIndentSpan : LeadingMarginSpan {
    override fun getLeadingMargin(
        first: Boolean
    ): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout != null && paint != null) {
            // Despite its name, this is the line holding start; the next check accepts it only
            // when it is the layout's final line and ellipsized.
            val lastLine = layout.getLineForOffset(start)

            if (lastLine == layout.lineCount - 1 && layout.getEllipsisCount(lastLine) > 0) {
                val spaceLeftInLine = layout.getEllipsisLeftOffset(lastLine, paint)
                val spaceRightInLine = layout.getEllipsisRightOffset(lastLine, paint)

                val spaceInLine = spaceLeftInLine + spaceRightInLine
                if (spaceInLine != 0f) {
                    // The translation is never undone here, so it stays on the canvas after this
                    // call.
                    canvas!!.translate(spaceInLine, 0f)
                }
            }
        }
    }
}
