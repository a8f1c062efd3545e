/*
 * Hit-tests a point against a Compose Outline. Rectangles use bounds that include the left and top
 * edges but not the right and bottom. Rounded rectangles use the same bounds, then an ellipse test
 * in whichever corner the point falls into. Paths, and rounded rectangles whose radii overlap, are
 * tested by intersecting a tiny square around the point with the path. Callers may pass scratch
 * Path objects to avoid allocating, and the path test resets them afterwards.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Outline

// True when the corner radii fit inside the rectangle, so each corner can be tested as an ellipse.
private fun isRoundRectConsistent(roundRect: RoundedRect): Boolean {
    // Example: with width 100, a top-left x radius of 60 and a top-right x radius of 50 sum to 110
    // > 100, so the path fallback is used.
    return CornerRadiusBits.getX(roundRect.getTopLeftCornerRadius()) + CornerRadiusBits.getX(roundRect.getTopRightCornerRadius()) <= roundRect.getWidth() &&
        CornerRadiusBits.getX(roundRect.getBottomLeftCornerRadius()) + CornerRadiusBits.getX(roundRect.getBottomRightCornerRadius()) <= roundRect.getWidth() &&
        CornerRadiusBits.getY(roundRect.getTopLeftCornerRadius()) + CornerRadiusBits.getY(roundRect.getBottomLeftCornerRadius()) <= roundRect.getHeight() &&
        CornerRadiusBits.getY(roundRect.getTopRightCornerRadius()) + CornerRadiusBits.getY(roundRect.getBottomRightCornerRadius()) <= roundRect.getHeight()
}

fun isPointInOutline(
    outline: Outline,
    x: Float,
    y: Float,
    tmpTouchPointPath: Path?,
    tmpOpPath: Path?
): Boolean {
    return when (outline) {
        is Outline.RectOutline -> isPointInRect(outline.getRect(), x, y)
        is Outline.RoundRectOutline -> isPointInRoundRect(outline, x, y, tmpTouchPointPath, tmpOpPath)
        is Outline.PathOutline -> isPointInPath(outline.getPath(), x, y, tmpTouchPointPath, tmpOpPath)
    }
}

private fun isPointInPath(
    path: Path,
    x: Float,
    y: Float,
    tmpTouchPointPath: Path?,
    tmpOpPath: Path?
): Boolean {
    // A tiny square around the touch point is intersected with the path.
    val rect = Rect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
    val touchPointPath = tmpTouchPointPath ?: PathFactory.create()
    touchPointPath.addRect(rect)
    val opPath = tmpOpPath ?: PathFactory.create()
    // A non-empty intersection means the square touches the path, so the point counts as inside.
    opPath.op(path, touchPointPath, PathCombineMode.Companion.intersect())
    val empty = opPath.isEmpty()
    // Resetting leaves supplied scratch paths empty for the next call.
    opPath.reset()
    touchPointPath.reset()
    return !empty
}

private fun isPointInRect(
    rect: Rect,
    x: Float,
    y: Float
): Boolean {
    // For left 0 and right 10, x = 10 is outside.
    return rect.getLeft() <= x && x < rect.getRight() && rect.getTop() <= y && y < rect.getBottom();
}

private fun isPointInRoundRect(
    outline: Outline.RoundRectOutline,
    x: Float,
    y: Float,
    touchPointPath: Path?,
    opPath: Path?
): Boolean {
    val roundRect = outline.getRoundRect()
    val left = roundRect.getLeft()
    val top = roundRect.getTop()
    val right = roundRect.getRight()
    val bottom = roundRect.getBottom()
    if (x < left || x >= right || y < top || y >= bottom) {
        return false
    }
    if (!isRoundRectConsistent(roundRect)) {
        val roundRectPath = opPath ?: PathFactory.create()
        roundRectPath.addRoundRect(roundRect)
        return isPointInPath(roundRectPath, x, y, touchPointPath, opPath)
    }
    // Each corner's ellipse center sits inset from that corner by its x and y radii.
    val topLeftCx = roundRect.getLeft() + CornerRadiusBits.getX(roundRect.getTopLeftCornerRadius())
    val topLeftCy = roundRect.getTop() + CornerRadiusBits.getY(roundRect.getTopLeftCornerRadius())
    val topRightCx = roundRect.getRight() - CornerRadiusBits.getX(roundRect.getTopRightCornerRadius())
    val topRightCy = roundRect.getTop() + CornerRadiusBits.getY(roundRect.getTopRightCornerRadius())
    val bottomRightCx = roundRect.getRight() - CornerRadiusBits.getX(roundRect.getBottomRightCornerRadius())
    val bottomRightCy = roundRect.getBottom() - CornerRadiusBits.getY(roundRect.getBottomRightCornerRadius())
    val bottomLeftCy = roundRect.getBottom() - CornerRadiusBits.getY(roundRect.getBottomLeftCornerRadius())
    val bottomLeftCx = roundRect.getLeft() + CornerRadiusBits.getX(roundRect.getBottomLeftCornerRadius())

    // A point outside every corner box lies in the cross-shaped body and is inside. A corner box
    // can only be entered when both of its radii are positive, so the division in isPointInCorner
    // never sees a zero radius.
    return when {
        x < topLeftCx && y < topLeftCy -> isPointInCorner(x, y, roundRect.getTopLeftCornerRadius(), topLeftCx, topLeftCy)
        x < bottomLeftCx && y > bottomLeftCy -> isPointInCorner(x, y, roundRect.getBottomLeftCornerRadius(), bottomLeftCx, bottomLeftCy)
        x > topRightCx && y < topRightCy -> isPointInCorner(x, y, roundRect.getTopRightCornerRadius(), topRightCx, topRightCy)
        x > bottomRightCx && y > bottomRightCy -> isPointInCorner(x, y, roundRect.getBottomRightCornerRadius(), bottomRightCx, bottomRightCy)
        else -> true
    }
}

private fun isPointInCorner(
    x: Float,
    y: Float,
    cornerRadius: Long,
    centerX: Float,
    centerY: Float
): Boolean {
    // Ellipse test: with radii 10 and center (10,10), the point (3,3) is inside at 0.49+0.49=0.98
    // and (2,2) is outside at 1.28.
    val dx = x - centerX;
    val dy = y - centerY;
    val dx2 = dx * dx;
    val dy2 = dy * dy;
    val rx2 = CornerRadiusBits.getX(cornerRadius) * CornerRadiusBits.getX(cornerRadius);
    val ry2 = CornerRadiusBits.getY(cornerRadius) * CornerRadiusBits.getY(cornerRadius);
    return (dx2 / rx2) + (dy2 / ry2) <= 1.0f;
}
