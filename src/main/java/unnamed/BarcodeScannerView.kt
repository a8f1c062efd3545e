/*
 * Hosts a camera preview, finder and barcode result overlay from an inflated layout, and links
 * them to a barcode detector and a caller-supplied BarcodeListener. setupBarcodeDetector must run
 * before the camera opens, because startCamera and viewController.setDetectionEnabled both use the
 * lateinit frame handler it creates. configureCamera picks the camera type and registers
 * startCamera as the open callback, so detection stays off from setup until the camera is open.
 * Frames flow from the camera view to the frame handler, whose results reach the overlay, while
 * polygon taps, captures and the open event go to the stored listener.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.gallero.sdk.AspectRatio
import io.gallero.sdk.barcode.BarcodeDetectorFrameHandler
import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.barcode.ui.BarcodePolygonsView
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.ui.camera.GalleroCameraContainerView

class BarcodeScannerView(
    context: Context, attrs: AttributeSet? = null
): FrameLayout(context, attrs) {

    private var listener: BarcodeListener? = null
    /**
     * Set only in setupBarcodeDetector; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var barcodeDetectorFrameHandler: BarcodeDetectorFrameHandler
    private lateinit var autoSnappingController: AutoSnappingController
    private var binding: CameraViewBinding = CameraViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Forwards preview and torch commands to the camera view; stopPreview freezes the frame
     * instead of closing the camera. getLongValue always returns 1000, which both
     * setupBarcodeDetector and startCamera pass as the detector's throttle interval.
     */
    val viewController: LongValueSource = object: LongValueSource{
        private var interval: Long = 1000L
        override fun startPreview() {
            binding.galleroCameraView.startPreview()
        }

        override fun stopPreview() {
            binding.galleroCameraView.freezePreview()
        }

        override fun setTorchEnabled(enabled: Boolean) {
            binding.galleroCameraView.enableTorch(enabled)
        }

        override fun resumePreview() {
            binding.galleroCameraView.resumePreview()
        }

        override fun setDetectionEnabled(enabled: Boolean) {
            barcodeDetectorFrameHandler.enabled = enabled
        }

        override fun getLongValue(): Long {
            return interval
        }

    }

    val finderViewController: FinderViewController = object: FinderViewController {

    }

    val cameraConfiguration: CameraConfiguration = object: CameraConfiguration {

    }

    val selectionOverlayController: SelectionOverlayController = object: SelectionOverlayController {

    }


    /**
     * Runs from the camera-open callback: re-applies the throttle interval, turns detection on,
     * and resumes the preview after every capture so scanning continues once a picture is taken.
     */
    private fun startCamera(){
        listener?.onCameraOpened()
        binding.galleroCameraView.captureCallback = object : CaptureCallback{
            override fun onImageCaptured() {
                binding.galleroCameraView.resumeAfterCapture()
            }
        }
        barcodeDetectorFrameHandler.setThrottleInterval(viewController.getLongValue())
        barcodeDetectorFrameHandler.enabled = true
        binding.galleroCameraView.shutterSound = false
        binding.galleroCameraView.enableFocusOnTouch()

    }

    fun configureCamera(cameraUiSettings: CameraUiSettings) {
        // CameraX needs a lifecycle owner; if none resolves from the context, the camera view
        // keeps whatever owner it already had.
        binding.galleroCameraView.cameraType = if (cameraUiSettings.useCameraX()) {
            LifecycleOwnerResolver.resolve(context)?.let {
                binding.galleroCameraView.lifecycleOwner = it
            }
            GalleroCameraContainerView.CameraType.CAMERA_X
        } else {
            GalleroCameraContainerView.CameraType.CWAC_CAMERA
        }
        binding.finderView.requiredAspectRatios = listOf(AspectRatio(1.0, 1.0))
        binding.galleroCameraView.previewMode = CameraPreviewMode.FILL_IN
        binding.galleroCameraView.setCameraOpenCallback { startCamera() }
        binding.galleroCameraView.addImageCaptureCallback(object: ImageCaptureCallback {
            override fun onCapture(image: ByteArray, captureInfo: CaptureInfo) {
                listener?.onPictureTaken(image, captureInfo)
            }
        })
        binding.barcodeResultOverlay.processingEnabled = false

    }



    fun setupBarcodeDetector(barcodeDetector: BarcodeDetector, frameListener: BarcodeDetectorFrameHandler.Listener?, barcodeListener: BarcodeListener?) {
        // Attached disabled, so no frame is decoded before startCamera enables it.
        barcodeDetectorFrameHandler = BarcodeDetectorFrameHandler.attachTo(
            binding.galleroCameraView,
            barcodeDetector,
        ).apply {
            enabled = false
        }

        barcodeDetectorFrameHandler.setThrottleInterval( viewController.getLongValue() )

        if(frameListener != null){
            barcodeDetectorFrameHandler.addListener(frameListener)
        }

        // Auto snapping is created switched off; the overlay listens for detector results and also
        // receives camera frames through its own frame handler.
        autoSnappingController = AutoSnappingController.create(binding.galleroCameraView, barcodeDetectorFrameHandler)
        autoSnappingController.setEnabled(false)
        barcodeDetectorFrameHandler.addListener(binding.barcodeResultOverlay.barcodesResultHandler)
        binding.galleroCameraView.addFrameHandler(binding.barcodeResultOverlay.frameHandler)
        binding.barcodeResultOverlay.polygonValueClickListener = PolygonClickListener(barcodeListener)
        listener = barcodeListener
    }


    /**
     * Passes tapped barcodes to the listener; with a null listener, taps are dropped.
     */
    class PolygonClickListener(private val listener: BarcodeListener?): BarcodePolygonsView.PolygonValueClickListener {
        override fun onPolygonClick(barcodeItem: BarcodeItem) {
            listener?.onBarcodeClick(barcodeItem)
        }
    }

    companion object

}
