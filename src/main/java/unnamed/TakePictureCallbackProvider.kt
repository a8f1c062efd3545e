package unnamed

import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.ZoomRange

/**
 * A CameraX-based camera view of the scanner SDK: camera and preview settings, frame handlers,
 * shots with focus and flash, and callbacks on camera state, pictures and failed shots.
 */
interface TakePictureCallbackProvider {
    var delayAfterFocusCompleteMs: Long

    fun setShutterSound(enabled: Boolean)

    fun setCameraModule(value: CameraModule)

    fun setPhysicalZoom(level: Float)

    fun setPhysicalZoomRange(range: ZoomRange)

    fun setAutoFocusOnTouch(enabled: Boolean)

    fun setCameraOpenCallback(cameraOpenCallback: VoidAction)

    fun setCaptureCallback(captureCallback: CaptureCallback?)

    fun setForceMaxSnappingQuality(enabled: Boolean)

    fun setForceMaxSnappingSize(enabled: Boolean)

    fun setPreviewMode(previewMode: CameraPreviewMode)

    fun setSnappingAutoAdjustment(enabled: Boolean)

    fun enableTorch(enabled: Boolean)

    fun cancelFocus()

    fun freezePreview()

    fun takePicture(acquireFocus: Boolean, flashEnabled: Boolean)

    fun <T : FrameScanner> getFrameHandler(clazz: Class<T>): T?

    fun addFrameHandler(frameHandler: FrameScanner)

    fun addPictureCallback(callback: PictureCallback)

    fun addTakePictureCallback(callback: TakePictureCallback)

    fun addStateCallback(callback: CameraStateCallback)

    /** The attached frame handler of the given class, for callers whose class may name a nullable type. */
    @Suppress("UNCHECKED_CAST")
    fun <T : FrameScanner?> findFrameScanner(clazz: Class<T>): T? = getFrameHandler(clazz as Class<FrameScanner>) as T?
}
