package unnamed

import com.commonsware.cwac.camera.CameraHost

/**
 * One picture request to the camera view: which outputs are wanted, whether the preview stays stopped
 * after the shot, and the flash mode to shoot with.
 */
class CameraTransaction(val host: CameraHost) {
    var needBitmap: Boolean = false

    var needByteArray: Boolean = true

    var useSingleShotMode: Boolean = false

    var flashMode: String? = null
}
