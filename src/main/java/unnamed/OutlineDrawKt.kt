package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Draw an [outline] using the path or [Rect] if valid with the provided [brush] and style.
 *
 * @param [outline] Instance of the [Outline] that needs to be converted as the appropriate
 * primitive
 * @param [brush] Brush that will be used to paint the outline
 * @param [alpha] Opacity of the brush
 * @param [style] Specifies whether the background should be filled or stroked.
 */
internal fun DrawScope.drawOutline(
    outline: Outline,
    brush: Brush,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode
) {
    // A rectangle outline maps directly onto drawRect, so no path is needed.
    when (outline) {
        is Outline.Rectangle -> drawRect(
            brush = brush,
            topLeft = outline.rect.topLeftOffset(),
            size = outline.rect.size(),
            alpha = alpha,
            style = style,
            colorFilter = colorFilter,
            blendMode = blendMode
        )
        is Outline.Rounded -> {
            val roundRect = outline.roundRect
            val path = outline.path
            // A non-null path takes precedence. The round-rect primitive is used only when the
            // outline has no path.
            if (path != null) {
                drawPath(
                    path = path,
                    brush = brush,
                    alpha = alpha,
                    style = style,
                    colorFilter = colorFilter,
                    blendMode = blendMode
                )
            } else {
                drawRoundRect(
                    brush = brush,
                    topLeft = roundRect.topLeftOffset(),
                    size = roundRect.size(),
                    cornerRadius = CornerRadius(roundRect.topLeftCornerRadius.x),
                    alpha = alpha,
                    style = style,
                    colorFilter = colorFilter,
                    blendMode = blendMode
                )
            }
        }

        is Outline.Generic -> {
            // A generic outline is always drawn from its path, with no primitive shortcut.
            drawPath(
                path = outline.path,
                brush = brush,
                alpha = alpha,
                style = style,
                colorFilter = colorFilter,
                blendMode = blendMode
            )
        }
    }
}

/**
 * Draw an [outline] using the path or [Rect] if valid with the provided [color] and style.
 *
 * @param [outline] Instance of the [Outline] that needs to be converted as the appropriate
 * primitive
 * @param [color] Color that will be used to paint the outline
 * @param [alpha] Opacity of the brush
 * @param [style] Specifies whether the background should be filled or stroked.
 */
internal fun DrawScope.drawOutline(
    outline: Outline,
    color: Color,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode
) {
    // Same dispatch as the brush overload, painting with a solid color instead.
    when (outline) {
        is Outline.Rectangle -> drawRect(
            color = color,
            topLeft = outline.rect.topLeftOffset(),
            size = outline.rect.size(),
            alpha = alpha,
            style = style,
            colorFilter = colorFilter,
            blendMode = blendMode
        )
        is Outline.Rounded -> {
            val roundRect = outline.roundRect
            val path = outline.path
            if (path != null) {
                drawPath(
                    path = path,
                    color = color,
                    alpha = alpha,
                    style = style,
                    colorFilter = colorFilter,
                    blendMode = blendMode
                )
            } else {
                // Like the brush overload, only the top-left x radius reaches the drawn corners.
                drawRoundRect(
                    color = color,
                    topLeft = roundRect.topLeftOffset(),
                    size = roundRect.size(),
                    cornerRadius = CornerRadius(roundRect.topLeftCornerRadius.x),
                    style = style,
                    alpha = alpha,
                    colorFilter = colorFilter,
                    blendMode = blendMode
                )
            }
        }

        is Outline.Generic -> {
            drawPath(
                path = outline.path,
                color = color,
                alpha = alpha,
                style = style,
                colorFilter = colorFilter,
                blendMode = blendMode
            )
        }
    }
}

// True when all four corners share the same x radius and the same y radius.
internal fun RoundRect.hasSameCornerRadius(): Boolean {
    // Each axis is compared on its own. Four corners that are all x 8, y 4 count as the same, even
    // though x differs from y.
    val sameRadiusX = topLeftCornerRadius.x == topRightCornerRadius.x &&
        topRightCornerRadius.x == bottomRightCornerRadius.x &&
        bottomRightCornerRadius.x == bottomLeftCornerRadius.x
    val sameRadiusY = topLeftCornerRadius.y == topRightCornerRadius.y &&
        topRightCornerRadius.y == bottomRightCornerRadius.y &&
        bottomRightCornerRadius.y == bottomLeftCornerRadius.y
    return sameRadiusX && sameRadiusY
}

/**
 * These helpers turn bounds into the topLeft and size arguments that drawRect and drawRoundRect
 * take.
 */
private fun Rect.size() = Size(width, height)

private fun RoundRect.size() = Size(width, height)

private fun Rect.topLeftOffset() = Offset(left, top)

private fun RoundRect.topLeftOffset() = Offset(left, top)
