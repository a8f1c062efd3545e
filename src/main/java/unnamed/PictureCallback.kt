package unnamed

import android.graphics.PointF

/**
 * Told when the camera has taken a picture: the JPEG bytes, the longer side of the image, the
 * finder points of the latest analysed frame and whether the flash was requested.
 */
interface PictureCallback {
    fun onPictureTaken(image: ByteArray, longSide: Int, finderPoints: List<PointF>, flashEnabled: Boolean)
}
