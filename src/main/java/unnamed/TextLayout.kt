/*
 * Contract for a laid-out block of text: its size, baselines and line count; lookups between text
 * offsets, lines and positions; per-offset direction and bounding boxes; an overflow check; and
 * painting onto a Canvas.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextDecoration

interface TextLayout {

    val firstBaseline: Float
    val lastBaseline: Float

    val height: Float

    val width: Float

    val lineCount: Int

    fun getLineForOffset(offset: Int): Int

    fun getLineEndOffset(lineIndex: Int, visibleEnd: Boolean): Int

    fun getLineStart(lineIndex: Int): Float

    fun getLineStartOffset(lineIndex: Int): Int

    fun getDirectionAt(offset: Int): ResolvedTextDirection

    fun getBoundingBox(offset: Int): Rect

    fun getBoundingBoxes(): List<Rect>

    fun getOffsetForPosition(position: Offset): Int

    fun getOffsetForVertical(vertical: Float): Int

    fun hasVisualOverflow(): Boolean

    /**
     * Of the two paint overloads, this one takes a Brush with alpha and an optional DrawStyle,
     * while the other takes a single Color. Shadow and decoration are optional in both.
     */
    fun paint(
            canvas: Canvas,
            brush: Brush,
            alpha: Float,
            shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?
    )

    fun paint(
            canvas: Canvas,
            color: Color,
            shadow: Shadow?, textDecoration: TextDecoration?
    )
}
