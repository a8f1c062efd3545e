package com.valvavan.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Decodes and scales photos down to a target box, keeping their aspect ratio.
 */
object ScalingUtilities {

    enum class ScalingLogic {
        /** The whole image fits inside the target box. */
        FIT
    }

    /**
     * Decodes the file at path, subsampled by the largest power of two that still leaves the image at least as
     * large as it will be once fitted into dstWidth x dstHeight.
     */
    @JvmStatic
    fun decodeFile(path: String, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        options.inJustDecodeBounds = false
        val scale = fitScale(options.outWidth, options.outHeight, dstWidth, dstHeight, scalingLogic)
        var sampleSize = 1
        while (scale > 0f && sampleSize * 2 * scale <= 1f) {
            sampleSize *= 2
        }
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }

    /**
     * Scales bitmap so that it fits inside dstWidth x dstHeight (up or down), keeping its aspect ratio.
     */
    @JvmStatic
    fun createScaledBitmap(bitmap: Bitmap, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic): Bitmap {
        val scale = fitScale(bitmap.width, bitmap.height, dstWidth, dstHeight, scalingLogic)
        val width = max(1, (bitmap.width * scale).roundToInt())
        val height = max(1, (bitmap.height * scale).roundToInt())
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    private fun fitScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic): Float =
        when (scalingLogic) {
            ScalingLogic.FIT -> minOf(dstWidth.toFloat() / srcWidth, dstHeight.toFloat() / srcHeight)
        }
}
