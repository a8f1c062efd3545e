/*
 * Turns touch points in a camera preview view into metering points, taking into account how the
 * preview scale type crops or letterboxes the camera buffer. The constructor turns the buffer size
 * to match the display rotation and scales it to fill or to fit the view. It then builds a
 * DisplayOrientedMeteringPointFactory sized to that scaled buffer. convertPoint shifts each view
 * coordinate by the crop offset for the chosen alignment and passes it to that factory. With no
 * resolution, or with a zero or negative view size, the mapper is marked invalid and convertPoint
 * returns a point outside the normalized range.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.PointF
import android.util.Size
import android.view.Display
import android.view.Surface
import androidx.camera.core.CameraInfo
import androidx.camera.core.DisplayOrientedMeteringPointFactory
import androidx.camera.core.MeteringPointFactory
import androidx.camera.view.PreviewView.ScaleType
import io.gallero.sdk.exceptions.camera.CameraConfigurationException
import kotlin.math.max
import kotlin.math.min

@SuppressLint("RestrictedApi")
class PreviewPointMapper(
    display: Display,
    cameraInfo: CameraInfo,
    resolution: Size?,
    val scaleType: ScaleType,
    viewWidth: Int,
    viewHeight: Int
) : MeteringPointFactory() {
    val viewWidth: Float
    val viewHeight: Float
    val scaledWidth: Float
    val scaledHeight: Float
    var valid: Boolean
    val mapper: DisplayOrientedMeteringPointFactory?

    init {
        this.viewWidth = viewWidth.toFloat()
        this.viewHeight = viewHeight.toFloat()

        // Every later step divides by the view size and the buffer size, so the mapper is only
        // built when both are known.
        if (resolution != null && this.viewWidth > 0 && this.viewHeight > 0) {
            valid = true
            // Swap the buffer dimensions to follow the display rotation.
            val rotatedBufferWidth: Int
            val rotatedBufferHeight: Int
            // Keeps the buffer size as is only on a display reported as landscape that is turned
            // to 90 or 270, or on one not reported that way that is at 0 or 180; otherwise width
            // and height swap. Example: a 1920x1080 buffer on a display that isLandscapeDisplay
            // reports true for, at ROTATION_0, becomes 1080x1920.
            if (if (isLandscapeDisplay(display)) display.rotation != Surface.ROTATION_0 && display.rotation != Surface.ROTATION_180 else display.rotation != Surface.ROTATION_90 && display.rotation != Surface.ROTATION_270) {
                rotatedBufferWidth = resolution.width
                rotatedBufferHeight = resolution.height
            } else {
                rotatedBufferWidth = resolution.height
                rotatedBufferHeight = resolution.width
            }

            // Determine scaled buffer size.
            var scale = 0f
            // FILL takes the larger ratio, so the buffer covers the view and overflows on one
            // axis; FIT takes the smaller, so it fits inside. Example: view 1080x2000, buffer
            // 1080x1920: FILL scale = max(1.0, 1.0417) = 1.0417 and gives 1125x2000; FIT scale =
            // 1.0 and gives 1080x1920.
            when (scaleType) {
                ScaleType.FILL_CENTER, ScaleType.FILL_START, ScaleType.FILL_END ->
                    scale = max(
                        this.viewWidth / rotatedBufferWidth,
                        this.viewHeight / rotatedBufferHeight
                    )

                ScaleType.FIT_START, ScaleType.FIT_CENTER, ScaleType.FIT_END ->
                    scale = min(
                        this.viewWidth / rotatedBufferWidth,
                        this.viewHeight / rotatedBufferHeight
                    )

                else -> throw CameraConfigurationException("Unknown scale type $scaleType")
            }

            scaledWidth = scale * rotatedBufferWidth
            scaledHeight = scale * rotatedBufferHeight

            mapper = DisplayOrientedMeteringPointFactory(
                display, cameraInfo, scaledWidth, scaledHeight
            )
        } else {
            valid = false
            scaledWidth = 0f
            scaledHeight = 0f
            mapper = null
        }
    }

    @SuppressLint("RestrictedApi")
    override fun convertPoint(x: Float, y: Float): PointF {
        // Callers can check for coordinates above 1 to spot a point that cannot be metered.
        if (!valid) {
            return PointF(2f, 2f) // Return an invalid normalized coordinates.
        }

        var croppedOffsetX = 0f
        var croppedOffsetY = 0f

        // Calculate the cropped offset for the scale type.
        if (scaleType === ScaleType.FILL_START || scaleType === ScaleType.FIT_START) {
            // The croppedOffset values are set to the initial values, which is top-left corner.
        } else if (scaleType === ScaleType.FILL_CENTER || scaleType === ScaleType.FIT_CENTER) {
            // Centers the scaled buffer on the view. In the FILL example (1125x2000 in 1080x2000)
            // the offset is (22.5, 0). Under FIT the difference is negative, so points move back
            // toward the letterboxed image.
            croppedOffsetX = (scaledWidth - viewWidth) / 2
            croppedOffsetY = (scaledHeight - viewHeight) / 2
        } else if (scaleType === ScaleType.FILL_END || scaleType === ScaleType.FIT_END) {
            // END alignment puts the whole overflow before the view's origin, so the offset is the
            // full size difference rather than half of it.
            croppedOffsetX = scaledWidth - viewWidth
            croppedOffsetY = scaledHeight - viewHeight
        }


        // Map the offset point through the display mapper.
        val meteringPoint = mapper?.createPoint(x + croppedOffsetX, y + croppedOffsetY)
        return if (meteringPoint != null) {
            PointF(meteringPoint.x, meteringPoint.y)
        } else {
            PointF(0f, 0f)
        }
    }

    /**
     * Returns true when the real size agrees with the current rotation as follows: taller than
     * wide at 0 or 180, or at least as wide as tall at 90 or 270. So it is true for a device whose
     * natural orientation is portrait, whatever the name suggests.
     */
    fun isLandscapeDisplay(display: Display): Boolean {
        val size = Point()
        display.getRealSize(size)
        val rotation = display.rotation
        val deviceWidth = size.x
        val deviceHeight = size.y
        return ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180)
                && deviceWidth < deviceHeight || (rotation == Surface.ROTATION_90
                || rotation == Surface.ROTATION_270) && deviceWidth >= deviceHeight)
    }
}
