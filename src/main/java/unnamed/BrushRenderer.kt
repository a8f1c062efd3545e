/*
 * Draws stacked text paragraphs onto a canvas with a brush, moving down by each paragraph's height
 * so every line sits under the previous one. A single line or a solid brush draws each paragraph
 * as it is. A shader brush is first sized to the whole text block, so the gradient spans all lines
 * instead of restarting per line. The canvas is saved before drawing and restored after it, so the
 * translations made here do not reach the caller.
 */
package unnamed

import android.graphics.Matrix
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas

object BrushRenderer {

    @JvmStatic
    fun drawWithBrush(
        drawScope: DrawScope,
        canvas: Canvas,
        brush: Brush,
        alpha: Float,
        shadow: ShadowValue?,
        textDecoration: TextDecorationValue?,
    ) {
        canvas.save()
        if (drawScope.getLines().size <= 1) {
            drawLines(drawScope, canvas, brush, alpha, shadow, textDecoration)
        } else {
            if (brush is SolidBrush) {
                drawLines(drawScope, canvas, brush, alpha, shadow, textDecoration)
            } else if (brush is ShaderBrush) {

                var height = 0f
                var width = 0f

                drawScope.getLines().forEach { line ->

                    height += line.getParagraph().getHeight()
                    width = maxOf(width, line.getParagraph().getWidth())
                }
                val shader =
                    brush.createShader(Offset2.create(width, height))
                val matrix = Matrix()
                shader.getLocalMatrix(matrix)
                drawScope.getLines().forEach { line ->

                    PainterDefaults.draw(
                        line.getParagraph(),
                        canvas,
                        shader.toBrush(),
                        alpha,
                        shadow,
                        textDecoration,
                    )

                    canvas.translate(0f, line.getParagraph().getHeight())
                    matrix.setTranslate(0f, -line.getParagraph().getHeight())
                    shader.setLocalMatrix(matrix)
                }
            }
        }
        canvas.restore()
    }

    private fun drawLines(
        drawScope: DrawScope,
        canvas: Canvas,
        brush: Brush,
        alpha: Float,
        shadow: ShadowValue?,
        textDecoration: TextDecorationValue?,
    ) {
        drawScope.getLines().forEach { line ->

            PainterDefaults.draw(line.getParagraph(), canvas, brush, alpha, shadow, textDecoration)
            // Shifting the canvas down by this paragraph's height places the next paragraph
            // directly beneath it.
            canvas.translate(0f, line.getParagraph().getHeight())
        }
    }
}
