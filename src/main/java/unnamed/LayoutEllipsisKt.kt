package unnamed

import android.graphics.Paint
import android.text.Layout
import kotlin.math.abs

/**
 * Returns the left offset of an ellipsized line. In some cases, the [Layout] class
 * doesn't take into account the relation between the [Layout] width and
 * the position of the ellipsized line. When this happens, this method
 * gets the proper offset.
 */
fun Layout.getEllipsisLeftOffset(lineIndex: Int, paint: Paint = getPaint()): Float {
    // If the requested line has an ellipsis and the text is LTR, check
    // if the ellipsis width exceeds the layout width. If so, adjust the
    // left offset of the text.
    val lineLeft = getLineLeft(lineIndex)
    // Only ellipsized LTR lines whose left edge is negative are adjusted; every other line returns
    // 0.
    return if (isLineEllipsized(lineIndex) && getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0f) {
        // Width of the visible text up to where the ellipsis starts, measured from lineLeft.
        val lineRight = getPrimaryHorizontal(
            getLineStart(lineIndex) + getEllipsisStart(lineIndex)
        ) - lineLeft
        val ellipsisWidth = paint.measureText("\u2026")
        val ellipsedWidth = lineRight + ellipsisWidth
        getParagraphAlignment(lineIndex)?.run {
            when (this) {
                // Centered text splits the leftover space, e.g. lineLeft -10, width 100,
                // ellipsedWidth 80 gives 10 + 10 = 20.
                Layout.Alignment.ALIGN_CENTER -> abs(lineLeft) + (this@getEllipsisLeftOffset.width - ellipsedWidth) / 2f
                else -> abs(lineLeft) + (this@getEllipsisLeftOffset.width - ellipsedWidth)
            }
        } ?: (abs(lineLeft) + (width - ellipsedWidth))
    }
    else 0.0f
}

/**
 * RTL counterpart, adjusting only when the line's right edge extends past the layout width;
 * otherwise returns 0.
 */
fun Layout.getEllipsisRightOffset(lineIndex: Int, paint: Paint = getPaint()): Float {
    // We only want to adjust the offset if we are in an RTL paragraph
    // and the ellipsis exceeds the right offset of the View.
    return if (isLineEllipsized(lineIndex)
        && getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT
        && width < getLineRight(lineIndex)) {

        // This is the x position where the ellipsis starts, not a width.
        val ellipsisWidth = getPrimaryHorizontal(getLineStart(lineIndex) + getEllipsisStart(lineIndex))
        val ellipsisOffset = getLineRight(lineIndex) - ellipsisWidth
        val measuredEllipsisWidth = ellipsisOffset + paint.measureText("\u2026")
        val ellipsisTotalWidth = width - measuredEllipsisWidth

        getParagraphAlignment(lineIndex)?.run {
            when (this) {
                // E.g. width 100, line right 110, ellipsisTotalWidth 20 gives -10 - 10 = -20.
                Layout.Alignment.ALIGN_CENTER -> (width - getLineRight(lineIndex)) - ellipsisTotalWidth / 2
                else -> (width - getLineRight(lineIndex)) - ellipsisTotalWidth
            }
        } ?: ((width - getLineRight(lineIndex)) - ellipsisTotalWidth)

    }
    else 0.0f
}
