/*
 * Triggers a camera capture when barcodes are detected: create builds the controller and registers
 * it with the frame handler, which then calls matches with frame results.
 */
package unnamed

import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.barcode.BarcodeDetectorFrameHandler
import io.gallero.sdk.barcode.entity.BarcodeScanningResult

/**
 * Takes a picture by itself when the frame handler reports barcodes in a frame, while enabled.
 */
class AutoSnappingController private constructor(
    private val cameraView: CameraContainerBase
) : BarcodeDetectorFrameHandler.Listener {

    private var enabled: Boolean = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun matches(result: FrameResult<out BarcodeScanningResult?, out SdkLicenseError>): Boolean {
        if (!enabled) return false
        // True only for a successful result whose barcode list is present and not empty; failures,
        // null values and empty lists give false and take no picture.
        val found = (result as? FrameResult.Success)?.value?.barcodeItems?.isNotEmpty() == true
        if (found) {
            cameraView.galleroCameraView?.takePicture(true, false)
        }
        return found
    }

    companion object {
        @JvmStatic
        fun create(cameraView: CameraContainerBase, frameHandler: BarcodeDetectorFrameHandler): AutoSnappingController {
            return AutoSnappingController(cameraView).also { frameHandler.addListener(it) }
        }
    }
}
