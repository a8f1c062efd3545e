package unnamed

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.camera.GalleroCameraView

/**
 * A container that holds one of the scanner SDK's camera views (the legacy one or the CameraX one,
 * both seen as [TakePictureCallbackProvider]) and passes the camera calls on to it.
 */
abstract class CameraContainerBase(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), CameraView {

    /** The camera view held now; null until a camera type is chosen. */
    var galleroCameraView: TakePictureCallbackProvider? = null

    /** The owner whose lifecycle starts and stops the camera when no external owner is given. */
    protected var customCameraLifecycleOwner: LifecycleOwner? = null

    /** The owner given from outside; the CameraX view follows its lifecycle. */
    protected var externalLifecycleOwner: LifecycleOwner? = null

    var lifecycleOwner: LifecycleOwner?
        get() = externalLifecycleOwner
        set(value) {
            externalLifecycleOwner = value
        }

    var captureCallback: CaptureCallback? = null
        set(value) {
            field = value
            galleroCameraView?.setCaptureCallback(value)
        }

    var shutterSound: Boolean = true
        set(value) {
            field = value
            galleroCameraView?.setShutterSound(value)
        }

    var previewMode: CameraPreviewMode? = null
        set(value) {
            field = value
            value?.let { galleroCameraView?.setPreviewMode(it) }
        }

    abstract fun <T : FrameScanner?> findFrameScanner(clazz: Class<T>): T?

    abstract fun getDelayAfterFocusCompleteMs(): Long

    abstract fun setDelayAfterFocusCompleteMs(delay: Long)

    abstract fun setPhysicalZoom(zoomFactor: Float)

    open fun setCameraOpenCallback(cameraOpenCallback: VoidAction) {
        galleroCameraView?.setCameraOpenCallback(cameraOpenCallback)
    }

    override fun <T : FrameScanner> findHandler(clazz: Class<T>): T? = findFrameScanner(clazz)

    override fun attachHandler(handler: FrameScanner) = addFrameHandler(handler)

    /** Attaches a frame handler to the camera view. */
    fun addFrameHandler(frameHandler: FrameScanner) {
        galleroCameraView?.addFrameHandler(frameHandler)
    }

    /** Switches the torch on or off. */
    fun enableTorch(enabled: Boolean) {
        galleroCameraView?.enableTorch(enabled)
    }

    /** After a capture: the focus of the shot is released, and the preview goes on. */
    fun resumeAfterCapture() {
        resumePreview()
    }

    /** Hands every picture taken to the callback with its orientation and whether it was taken automatically. */
    fun addImageCaptureCallback(callback: ImageCaptureCallback) {
        when (val view = galleroCameraView) {
            is GalleroCameraInterface -> view.takePictureWithCallback(object : PathDataConsumer {
                override fun receivePath(image: ByteArray, imageOrientation: Int, finderRect: List<PointF>, isCapturedAutomatically: Boolean) {
                    callback.onCapture(image, CaptureInfo(imageOrientation, isCapturedAutomatically))
                }
            })
            // The CameraX view saves its pictures upright and takes them only on request.
            else -> view?.addPictureCallback(object : PictureCallback {
                override fun onPictureTaken(image: ByteArray, longSide: Int, finderPoints: List<PointF>, flashEnabled: Boolean) {
                    callback.onCapture(image, CaptureInfo(0, false))
                }
            })
        }
    }

    /** Focuses where the preview is touched. */
    fun enableFocusOnTouch() {
        galleroCameraView?.setAutoFocusOnTouch(true)
    }

    /** Resumes the preview: the legacy view restarts it, the CameraX view drops its focus lock. */
    fun resumePreview() {
        galleroCameraView?.cancelFocus()
    }

    /** Stops the preview, keeping its last frame on screen. */
    fun freezePreview() {
        galleroCameraView?.freezePreview()
    }

    /** Starts the preview: the legacy camera is started here; the CameraX one starts with its lifecycle owner. */
    fun startPreview() {
        (galleroCameraView as? GalleroCameraView)?.startCamera()
    }
}
