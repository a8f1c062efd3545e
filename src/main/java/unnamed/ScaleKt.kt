package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * Returns the factor that scales the source width to the destination width.
 *
 * @param srcSize The size of the source layer used for scaling
 *
 * @param dstSize The size of the container that the content should be scaled within
 */
fun widthScale(srcSize: Long, dstSize: Long): Float =
    widthRatio(srcSize, dstSize)

/**
 * Returns the larger of the width and height ratios, so that the scaled source fills the
 * entire destination; some portion of the source may fall outside the bounds of dstSize.
 *
 * @param srcSize The size of the source layer used for scaling
 *
 * @param dstSize The size of the container that the content should be scaled within
 */
fun fillScale(srcSize: Long, dstSize: Long): Float =
    maxRatio(srcSize, dstSize)

/**
 * Returns the smaller of the width and height ratios, so that the scaled source fits
 * within the destination.
 *
 * @param srcSize The size of the source layer used for scaling
 *
 * @param dstSize The size of the container that the content should be scaled within
 */
fun fitScale(srcSize: Long, dstSize: Long): Float =
    minRatio(srcSize, dstSize)

/**
 * Returns the factor that scales the source height to the destination height.
 *
 * @param srcSize The size of the source layer used for scaling
 *
 * @param dstSize The size of the container that the content should be scaled within
 */
fun heightScale(srcSize: Long, dstSize: Long): Float =
    heightRatio(srcSize, dstSize)

/**
 * Calculates the ratio of the destination width to the source width.
 */
private fun widthRatio(srcSize: Long, dstSize: Long) = PackedSize(dstSize).width / PackedSize(srcSize).width

/**
 * Calculates the maximum of the height and width ratios.
 */
private fun maxRatio(srcSize: Long, dstSize: Long) = max(
    heightRatio(srcSize, dstSize), widthRatio(srcSize, dstSize)
)

/**
 * Calculates the minimum of the height and width ratios.
 */
private fun minRatio(srcSize: Long, dstSize: Long) = min(
    heightRatio(srcSize, dstSize), widthRatio(srcSize, dstSize)
)

/**
 * Calculates the ratio of the destination height to the source height.
 */
private fun heightRatio(srcSize: Long, dstSize: Long) = PackedSize(dstSize).height / PackedSize(srcSize).height
