/*
 * Works out how much to shrink or scale an image from its source and target sizes, where FILL
 * means cover the target and FIT means fit inside it.
 */
package unnamed

import coil.size.Scale

object ImageScaling {

    @JvmStatic
    @JvmName("calculateSampleSize")
    fun calculateSampleSize(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: Scale
    ): Int {
        // Integer division, then rounded down to a power of two. For example, source 4000x1000 and
        // target 1000x500 give 4 and 2, so FILL returns 2 and FIT returns 4. A target larger than
        // the source gives 0, which is raised to 1, and a zero target size throws
        // ArithmeticException.
        val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
        val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
        return when (scale) {
            Scale.FILL -> minOf(widthSampleSize, heightSampleSize)
            Scale.FIT -> maxOf(widthSampleSize, heightSampleSize)
        }
                .coerceAtLeast(1)
    }

    @JvmStatic
    @JvmName("computeScaleForInts")
    fun computeScaleForInts(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: Scale
    ): Double {
        // Each axis has a ratio of target to source. With source 200x100 and target 100x100 the
        // ratios are 0.5 and 1.0, so FILL returns 1.0 and FIT returns 0.5.
        val widthPercent = dstWidth / srcWidth.toDouble()
        val heightPercent = dstHeight / srcHeight.toDouble()
        return when (scale) {
            Scale.FILL -> maxOf(widthPercent, heightPercent)
            Scale.FIT -> minOf(widthPercent, heightPercent)
        }
    }

    @JvmStatic
    @JvmName("computeScale")
    fun computeScale(
        srcWidth: Double,
        srcHeight: Double,
        dstWidth: Double,
        dstHeight: Double,
        scale: Scale
    ): Double {
        // Same as computeScaleForInts on doubles; a zero source size gives Infinity or NaN instead
        // of throwing.
        val widthPercent = dstWidth / srcWidth
        val heightPercent = dstHeight / srcHeight
        return when (scale) {
            Scale.FILL -> maxOf(widthPercent, heightPercent)
            Scale.FIT -> minOf(widthPercent, heightPercent)
        }
    }
}
