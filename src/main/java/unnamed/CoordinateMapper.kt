package unnamed

import android.graphics.PointF
import android.graphics.Rect

/**
 * Maps points given as fractions (0..1) of a camera frame to pixel coordinates inside a view's
 * bounds, turning them by the frame orientation (0, 90, 180 or 270 degrees) first.
 */
class CoordinateMapper {
    private val bounds = Rect()
    private var orientation: Int = 0

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        bounds.set(left, top, right, bottom)
    }

    /**
     * Writes the mapped points into [dst] as x,y pairs; points beyond the room in [dst] are left
     * out.
     */
    fun mapPoints(points: List<PointF>, dst: FloatArray) {
        points.take(dst.size / 2).forEachIndexed { i, point ->
            val (x, y) = when (orientation) {
                90 -> (1f - point.y) to point.x
                180 -> (1f - point.x) to (1f - point.y)
                270 -> point.y to (1f - point.x)
                else -> point.x to point.y
            }
            dst[2 * i] = bounds.left + x * bounds.width()
            dst[2 * i + 1] = bounds.top + y * bounds.height()
        }
    }
}
