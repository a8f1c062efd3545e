package unnamed

import android.graphics.BitmapFactory
import android.graphics.PointF
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.ZoomRange

/**
 * What the scanner SDK's camera views offer: camera and preview settings, frame handlers, shots with
 * focus and flash, and callbacks on camera state and captures.
 */
interface GalleroCameraInterface : TakePictureCallbackProvider {
    @Suppress("DEPRECATION")
    fun addCameraStateCallback(cameraStateCallback: CameraStateCallback)

    override fun addTakePictureCallback(cameraTakePictureCallback: TakePictureCallback)

    override fun setPreviewMode(mode: CameraPreviewMode)

    override var delayAfterFocusCompleteMs: Long

    override fun setAutoFocusOnTouch(enabled: Boolean)

    override fun setCameraOpenCallback(cameraOpenCallback: VoidAction)

    override fun setShutterSound(enabled: Boolean)

    override fun setCameraModule(cameraModule: CameraModule)

    override fun setForceMaxSnappingQuality(enabled: Boolean)

    override fun setForceMaxSnappingSize(enabled: Boolean)

    override fun setSnappingAutoAdjustment(enabled: Boolean)

    fun attachFrameHandler(frameHandler: FrameScanner)

    fun <T : FrameScanner> getAttachedFrameHandler(clazz: Class<T>): T?

    override fun setPhysicalZoom(zoomLevel: Float)

    override fun setPhysicalZoomRange(zoomRange: ZoomRange)

    override fun setCaptureCallback(captureCallback: CaptureCallback?)

    fun takePictureWithCallback(pictureCallback: PathDataConsumer)

    fun setTorchEnabled(enabled: Boolean)

    fun requestShot(useAutofocus: Boolean, useFlash: Boolean)

    fun cancelAutoFocus()

    fun stopPreview()

    // The CameraX view's names for the same operations, so both camera views serve as one type.
    override fun enableTorch(enabled: Boolean) = setTorchEnabled(enabled)

    override fun cancelFocus() = cancelAutoFocus()

    override fun freezePreview() = stopPreview()

    override fun takePicture(acquireFocus: Boolean, flashEnabled: Boolean) = requestShot(acquireFocus, flashEnabled)

    override fun <T : FrameScanner> getFrameHandler(clazz: Class<T>): T? = getAttachedFrameHandler(clazz)

    override fun addFrameHandler(frameHandler: FrameScanner) = attachFrameHandler(frameHandler)

    override fun addStateCallback(callback: CameraStateCallback) = addCameraStateCallback(callback)

    /** Pictures reach the callback with their long side read from the image bounds; the flash state is not known here. */
    override fun addPictureCallback(callback: PictureCallback) = takePictureWithCallback(object : PathDataConsumer {
        override fun receivePath(image: ByteArray, imageOrientation: Int, finderRect: List<PointF>, isCapturedAutomatically: Boolean) {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(image, 0, image.size, bounds)
            callback.onPictureTaken(image, maxOf(bounds.outWidth, bounds.outHeight), finderRect, false)
        }
    })
}
