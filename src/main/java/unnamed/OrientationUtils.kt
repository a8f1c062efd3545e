package unnamed

import android.content.Context
import android.content.res.Configuration
import android.util.Pair
import android.util.Size
import android.view.Surface
import android.view.View

/**
 * Display rotation and preview scaling helpers for the scanner's camera views.
 */
object OrientationUtils {

    /**
     * Degrees of a Surface.ROTATION_* value.
     */
    @JvmStatic
    fun rotationToDegrees(rotation: Int): Int = when (rotation) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }

    /**
     * True when the device's natural (rotation 0) orientation is portrait.
     */
    @JvmStatic
    fun isPortraitNaturalOrientation(context: Context, rotation: Int): Boolean {
        val landscapeNow = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val quarterTurned = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
        return landscapeNow == quarterTurned
    }

    /**
     * True when the display currently shows landscape (the configuration already follows the rotation).
     */
    @JvmStatic
    fun isRotated(context: Context, rotation: Int): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Width and height factors (at most 1) of the container that a preview of this size takes when it is
     * fitted inside it whole.
     */
    @JvmStatic
    fun fitScale(container: View, previewSize: Size): Pair<Float, Float> {
        val width = container.measuredWidth.toFloat()
        val height = container.measuredHeight.toFloat()
        val previewRatio = previewSize.width.toFloat() / previewSize.height
        return if (width / height > previewRatio) {
            Pair(height * previewRatio / width, 1f)
        } else {
            Pair(1f, width / previewRatio / height)
        }
    }

    /**
     * Width and height factors (at least 1) of the container that a preview of this size takes when it
     * covers the container whole.
     */
    @JvmStatic
    fun fillScale(container: View, previewSize: Size): Pair<Float, Float> {
        val width = container.measuredWidth.toFloat()
        val height = container.measuredHeight.toFloat()
        val previewRatio = previewSize.width.toFloat() / previewSize.height
        return if (width / height > previewRatio) {
            Pair(1f, width / previewRatio / height)
        } else {
            Pair(height * previewRatio / width, 1f)
        }
    }
}
