package unnamed

import io.gallero.sdk.camera.CaptureInfo

/**
 * Receives each image the camera captures, as JPEG bytes with its capture info.
 */
interface ImageCaptureCallback {
    fun onCapture(image: ByteArray, captureInfo: CaptureInfo)
}
