package unnamed

/**
 * Told each time the camera captures an image.
 */
interface CaptureCallback {
    fun onImageCaptured()
}
