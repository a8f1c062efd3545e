package unnamed

/**
 * How the scanner SDK shows the camera: with CameraX or with the older camera API.
 */
class CameraUiSettings(private val useCameraX: Boolean) {
    fun useCameraX(): Boolean = useCameraX
}
