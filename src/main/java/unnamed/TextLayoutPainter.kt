package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow

internal object TextLayoutPainter {
    fun draw(canvas: Canvas, textLayoutResult: TextLayoutResult) {
        val needClipping =
            textLayoutResult.f() &&
                textLayoutResult.h().f() != TextOverflow.Visible

        // The clip covers only the layout's own width and height from the origin, so drawing
        // outside that box is cut off.
        if (needClipping) {
            val width = textLayoutResult.t().width.toFloat()
            val height = textLayoutResult.t().height.toFloat()
            val clipRect = Rect(
                Offset.Zero,
                Size(width, height)
            )
            // save is paired with the restore in finally. This keeps a throw during drawing from
            // leaving the clip on the caller's canvas.
            canvas.save()
            canvas.clipRect(clipRect)
        }
        try {
            val brush = textLayoutResult.h().i()
                .g()
            // Exactly one of the two draw calls runs, chosen by whether g() returned null.
            if (brush != null) {
                textLayoutResult.p().s(
                    canvas,
                    brush,
                    textLayoutResult.h().i()
                        .d(),
                    textLayoutResult.h().i()
                        .w(),
                    textLayoutResult.h().i()
                        .z()
                )
            } else {
                textLayoutResult.p().t(
                    canvas,
                    textLayoutResult.h().i()
                        .h(),
                    textLayoutResult.h().i()
                        .w(),
                    textLayoutResult.h().i()
                        .z()
                )
            }
        } finally {
            if (needClipping) {
                canvas.restore()
            }
        }
    }
}
