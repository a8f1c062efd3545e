/*
 * Draws a laid-out text result onto a Compose Canvas. It clips to the layout's own size when the
 * text overflows and overflow is not Visible. It then paints with the style's brush if there is
 * one, and with its plain color otherwise. The clip is saved before painting and restored in a
 * finally block, so the canvas state stays balanced even when painting throws.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow

internal object TextLayoutPainter {
    fun draw(canvas: Canvas, textLayoutResult: TextLayoutResult) {
        // Both conditions must hold. Overflowing text with Clip or Ellipsis is cut at its box,
        // while Visible lets it draw outside.
        val needClipping =
            textLayoutResult.hasVisualOverflow &&
                textLayoutResult.layoutInput.overflow != TextOverflow.Visible

        if (needClipping) {
            val width = textLayoutResult.size.width.toFloat()
            val height = textLayoutResult.size.height.toFloat()
            // The rectangle starts at the origin, so it covers exactly the layout's width and
            // height.
            val clipRect = Rect(
                Offset.Zero,
                Size(width, height)
            )
            // Saving first means the matching restore removes only this clip.
            canvas.save()
            canvas.clipRect(clipRect)
        }
        try {
            val brush = textLayoutResult.layoutInput.style
                .brush
            // A brush takes priority over color, and only the brush path also passes the style's
            // alpha.
            if (brush != null) {
                textLayoutResult.multiParagraph.paint(
                    canvas,
                    brush,
                    textLayoutResult.layoutInput.style
                        .alpha,
                    textLayoutResult.layoutInput.style
                        .shadow,
                    textLayoutResult.layoutInput.style
                        .textDecoration
                )
            } else {
                textLayoutResult.multiParagraph.paint(
                    canvas,
                    textLayoutResult.layoutInput.style
                        .color,
                    textLayoutResult.layoutInput.style
                        .shadow,
                    textLayoutResult.layoutInput.style
                        .textDecoration
                )
            }
        } finally {
            // Mirrors the conditional save above, so restore never runs without a matching save.
            if (needClipping) {
                canvas.restore()
            }
        }
    }
}
