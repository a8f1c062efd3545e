package unnamed

import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.ZoomRange

/**
 * What the scanner SDK's camera views offer: camera and preview settings, frame handlers, shots with
 * focus and flash, and callbacks on camera state and captures.
 */
interface GalleroCameraInterface {
    @Suppress("DEPRECATION")
    fun addCameraStateCallback(cameraStateCallback: CameraStateCallback)

    fun addTakePictureCallback(cameraTakePictureCallback: TakePictureCallback)

    fun setPreviewMode(mode: CameraPreviewMode)

    fun getDelayAfterFocusCompleteMs(): Long

    fun setDelayAfterFocusCompleteMs(delayMs: Long)

    fun setAutoFocusOnTouch(enabled: Boolean)

    fun setCameraOpenCallback(cameraOpenCallback: VoidAction)

    fun setShutterSound(enabled: Boolean)

    fun setCameraModule(cameraModule: CameraModule)

    fun setForceMaxSnappingQuality(enabled: Boolean)

    fun setForceMaxSnappingSize(enabled: Boolean)

    fun setSnappingAutoAdjustment(enabled: Boolean)

    fun attachFrameHandler(frameHandler: FrameScanner)

    fun <T : FrameScanner> getAttachedFrameHandler(clazz: Class<T>): T?

    fun setPhysicalZoom(zoomLevel: Float)

    fun setPhysicalZoomRange(zoomRange: ZoomRange)

    fun setCaptureCallback(captureCallback: CaptureCallback?)

    fun takePictureWithCallback(pictureCallback: PathDataConsumer)

    fun setTorchEnabled(enabled: Boolean)

    fun requestShot(useAutofocus: Boolean, useFlash: Boolean)

    fun cancelAutoFocus()

    fun stopPreview()
}
