package unnamed

/**
 * Told when the scanner's camera opens and when it closes.
 */
@Deprecated("Observe the camera view's lifecycle instead")
interface CameraStateCallback {
    fun onCameraOpened()

    fun onCameraClosed()
}
