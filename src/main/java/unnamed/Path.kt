package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.PathOperation

/**
 * Copy of Compose ui-graphics' Path interface (androidx.compose.ui.graphics.Path), which the project's copies of
 * Compose's drawing code take.
 */
interface Path {
    fun reset()

    fun moveTo(x: Float, y: Float)

    /**
     * The relative variants take coordinates as offsets from the current point.
     */
    fun relativeMoveTo(dx: Float, dy: Float)

    fun lineTo(x: Float, y: Float)

    fun relativeLineTo(dx: Float, dy: Float)

    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float)

    fun relativeQuadTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float)

    fun relativeCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)

    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)

    fun addPath(path: Path, offset: Offset)

    fun close()

    fun isEmpty(): Boolean

    val bounds: Rect

    fun op(path1: Path, path2: Path, operation: PathOperation): Boolean

    fun addRect(rect: Rect)

    fun addRoundRect(roundRect: RoundRect)

    fun setFillType(fillType: PathFillType)

    val isConvex: Boolean

    /**
     * The empty companion lets factory extensions be declared on Path.Companion.
     */
    companion object
}
