/*
 * Hosts a camera preview with a white flash overlay stacked above it, and drives picture-taking
 * through a small state machine. startCamera and stopCamera must run on the main thread; they flip
 * isCameraRunning and notify the registered camera-state listeners. requestShot moves state from
 * IDLE either to PENDING_SHOOT, where autofocus runs first and AutoFocusListener later shoots or
 * gives up, or straight to SHOOTING. Every path that gives up a shot resets state to IDLE and
 * calls onTakePictureFailed on each picture listener. Most settings are forwarded to the preview
 * view and the camera host, and several unsupported ones only log a warning.
 */
package io.gallero.sdk.camera

import android.content.Context
import android.graphics.PointF
import android.hardware.Camera
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.gallero.sap.SdkFeature
import io.gallero.sdk.util.log.Logger
import unnamed.CameraPreviewView
import unnamed.CameraStateCallback
import unnamed.CameraTransaction
import unnamed.CaptureCallback
import unnamed.FinderViewHolder
import unnamed.FrameScanner
import unnamed.LoggerFactory
import unnamed.ParamsChecks
import unnamed.PathDataConsumer
import unnamed.PreviewBuffer
import unnamed.GalleroCameraHost
import unnamed.GalleroCameraInterface
import unnamed.SdkFeatureGate
import unnamed.TakePictureCallback
import unnamed.ThreadGuard
import unnamed.VoidAction

class GalleroCameraView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs), GalleroCameraInterface {

    /**
     * Declared before the init block so it already exists when setupViews reads its finder view
     * id; property initializers and init blocks run in source order.
     */
    private val finderViewHolder: FinderViewHolder = FinderViewHolder(context, attrs)

    @Suppress("DEPRECATION")
    private lateinit var snapAnimationView: SnapFlashView
    @Suppress("DEPRECATION")
    private lateinit var cameraView: CameraPreviewView
    private lateinit var cameraHost: GalleroCameraHost
    /**
     * True only between a startCamera whose feature check passed and the next stopCamera; most
     * camera commands return early while it is false.
     */
    private var isCameraRunning: Boolean = false
    private var captureCallback: CaptureCallback? = null

    /**
     * IDLE when no shot is in progress, PENDING_SHOOT while waiting for the autofocus callback,
     * SHOOTING once takePicture has handed a transaction to the preview.
     */
    private var state: State = State.IDLE
    @Suppress("DEPRECATION")
    private val cameraStateCallbacks: MutableSet<CameraStateCallback> = mutableSetOf()
    private val takePictureCallbacks: MutableSet<TakePictureCallback> = mutableSetOf()

    private val logger: Logger = LoggerFactory.getLogger()

    /**
     * Milliseconds AutoFocusListener waits after the focus callback before acting on the pending
     * shot.
     */
    private var delayAfterFocusMs: Long = 20L

    init {
        setupViews(context)
    }

    @Suppress("DEPRECATION")
    override fun addCameraStateCallback(cameraStateCallback: CameraStateCallback) {
        logger.logMethod()
        // Replays the current state to the new listener at once, so it learns about an open or
        // close that happened before it registered.
        when {
            isCameraRunning -> cameraStateCallback.onCameraOpened()
            else -> cameraStateCallback.onCameraClosed()
        }
        cameraStateCallbacks += cameraStateCallback
    }

    /**
     * Notifies that camera successfully open.
     */
    @Suppress("DEPRECATION")
    private fun notifyCameraOpened() {
        cameraStateCallbacks.forEach { it.onCameraOpened() }
    }

    /**
     * Notifies that camera successfully closed.
     */
    @Suppress("DEPRECATION")
    private fun notifyCameraClosed() {
        cameraStateCallbacks.forEach { it.onCameraClosed() }
    }

    override fun addTakePictureCallback(cameraTakePictureCallback: TakePictureCallback) {
        logger.logMethod()
        takePictureCallbacks += cameraTakePictureCallback
    }

    /**
     * Only ever reports failure; it is called wherever a shot is abandoned.
     */
    private fun notifyTakePictureCallbacks() {
        takePictureCallbacks.forEach { it.onTakePictureFailed() }
    }

    override fun setPreviewMode(mode: CameraPreviewMode) {
        logger.logMethod()
        cameraHost.setPreviewMode(mode)
    }

    @Suppress("DEPRECATION")
    override var delayAfterFocusCompleteMs: Long
        get() = delayAfterFocusMs
        set(delayMs) {
        delayAfterFocusMs = delayMs
    }

    override fun setAutoFocusOnTouch(enabled: Boolean) {
      cameraView.setAutoFocusOnTouch(enabled)
    }

    override fun setCameraOpenCallback(cameraOpenCallback: VoidAction) {
        logger.logMethod()
        cameraView.setCameraOpenCallback(cameraOpenCallback)
    }

    /**
     * Sent to both the host and the preview view so that both hold the same setting.
     */
    override fun setShutterSound(enabled: Boolean) {
        logger.logMethod()
        cameraHost.setShutterSound(enabled)
        cameraView.setShutterSound(enabled)
    }

    /**
     * Set the camera module.
     */
    override fun setCameraModule(cameraModule: CameraModule) {
        logger.logMethod()
        cameraView.setCameraModule(cameraModule)
    }

    override fun setForceMaxSnappingQuality(enabled: Boolean) {
        logger.w("GalleroCameraView", "Camera 1 API doesn't support forced max snapping quality")
    }

    override fun setForceMaxSnappingSize(enabled: Boolean) {
        logger.w("GalleroCameraView", "Camera 1 API doesn't support forced max snapping size")
    }

    @Suppress("DEPRECATION")
    override fun setSnappingAutoAdjustment(enabled: Boolean) {
        logger.w("GalleroCameraView", "Camera 1 API doesn't support snapping auto adjustment")
    }

    override fun attachFrameHandler(frameHandler: FrameScanner) {
      cameraView.getPreviewBuffer().addFrameHandler(frameHandler)
    }

    /**
     * Looks up, by its class, a frame handler attached earlier to the preview buffer.
     */
    override fun <T: FrameScanner> getAttachedFrameHandler(clazz: Class<T>) = cameraView.getPreviewBuffer().getFrameHandler(clazz)

    override fun setPhysicalZoom(zoomLevel: Float) {
        logger.logMethod()
        cameraView.setAbsoluteZoomValue(zoomLevel)
    }

    override fun setPhysicalZoomRange(zoomRange: ZoomRange) {
      logger.w("GalleroCameraView", "Camera 1 API doesn't support physical zoom range!")
    }

    fun setPictureSize(pictureSize: Camera.Size) {
        logger.logMethod()
        cameraHost.setPictureSize(pictureSize)
        cameraView.setDefaultPictureSize(pictureSize)
    }

    fun getSupportedPictureSizes(): List<Camera.Size> {
        logger.logMethod()
        // Returns an empty list when the preview has no camera parameters.
        return cameraView.getCameraParameters()?.getSupportedPictureSizes() ?: emptyList()
    }

    fun setPreviewSize(previewSize: Camera.Size) {
        logger.logMethod()
        cameraHost.setPreviewSize(previewSize)
        cameraView.setDefaultPreviewSize(previewSize)
    }

    fun getSupportedPreviewSizes(): List<Camera.Size> {
        logger.logMethod()
        return cameraView.getCameraParameters()?.getSupportedPreviewSizes() ?: emptyList()
    }

    fun getFinderViewId(): Int {
        return finderViewHolder.getFinderViewId()
    }

    override fun setCaptureCallback(captureCallback: CaptureCallback?) {
        this.captureCallback = captureCallback
    }

    @Suppress("DEPRECATION")
    override fun takePictureWithCallback(pictureCallback: PathDataConsumer) {
        logger.logMethod()
        cameraView.takePicture(pictureCallback)
    }

    override fun setTorchEnabled(enabled: Boolean) {
        logger.logMethod()
        // Torch changes are dropped while the camera is stopped, and also when the parameters do
        // not report torch support.
        if (!isCameraRunning) {
            return
        }
        if (ParamsChecks.isTorchSupported(cameraView.getCameraParameters())) {
            cameraView.setFlashMode(if (enabled) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF)
        }
    }

    fun getPreviewBuffer(): PreviewBuffer {
        return cameraView.getPreviewBuffer()
    }

    @Synchronized
    override fun requestShot(useAutofocus: Boolean, useFlash: Boolean) {
        logger.logMethod()
        // The flash choice reaches the host before the feature check, so it is kept even when the
        // shot is refused.
        cameraHost.setFlashEnabled(useFlash)

        if (!SdkFeatureGate.getInstance().checkFeature(SdkFeature.NoSdkFeature)) return

        // A shot still in progress is abandoned and its listeners hear a failure. If the camera
        // has stopped, no new shot starts; otherwise the new request goes on. Example: state
        // SHOOTING with the camera running gives IDLE, one failure notice, then the new shot.
        if (state != State.IDLE) {
            state = State.IDLE
            notifyTakePictureCallbacks()
            if (!isCameraRunning) {
                return
            }
        }

        // PENDING_SHOOT is set before focusing so that AutoFocusListener knows to shoot when the
        // callback arrives; without autofocus the picture is taken immediately.
        if (useAutofocus) {
          state = State.PENDING_SHOOT
          startAutoFocus()
        } else takePicture()
    }

    override fun cancelAutoFocus() {
        logger.logMethod()

        if (!isCameraRunning) return

        cameraView.restartPreview()
    }

    @Synchronized
    override fun stopPreview() {
        logger.logMethod()

        if (!isCameraRunning) {
            return
        }

        // A pending or running shot is dropped here without notifying the picture listeners.
        state = State.IDLE

        cameraView.Y()
    }

    /**
     * Call startAutoFocus on camera preview to provide the autofocus support.
     */
    fun startAutoFocus() {
        logger.logMethod()

        if (!isCameraRunning) {
            return
        }

        cameraView.D()
    }

    /**
     * Call shutter on camera preview to take pictures.
     */
    private fun takePicture() {
        // Set before the transaction is built, so a later requestShot sees a shot in progress and
        // reports it as abandoned.
        state = State.SHOOTING

        try {
            val cameraParameters = cameraView.getCameraParameters()
            val cameraTransaction = CameraTransaction(cameraHost)
            // Asks for a byte array only, in single-shot mode; the flash mode is copied from the
            // current parameters when they are available, and otherwise the transaction keeps its
            // own default.
            cameraTransaction.needBitmap = false
            cameraTransaction.needByteArray = true
            cameraTransaction.useSingleShotMode = true
            cameraParameters?.let {
                cameraTransaction.flashMode = it.getFlashMode()
            }
            cameraView.Z(cameraTransaction)
        } catch (e: IllegalStateException) {
            state = State.IDLE
            notifyTakePictureCallbacks()
        }

    }

    /**
     * Stops camera.
     */
    fun stopCamera() {
        ThreadGuard.assertMainThread()

        logger.logMethod()

        if (!isCameraRunning) {
            return
        }

        // Cleared before the listeners are notified, so commands they issue from onCameraClosed
        // already see a stopped camera.
        isCameraRunning = false

        state = State.IDLE

        cameraView.U()

        notifyCameraClosed()
    }

    /**
     * Starts camera.
     */
    fun startCamera() {
        ThreadGuard.assertMainThread()

        logger.logMethod()

        if (isCameraRunning) {
            return
        }

        // The flag takes the feature check's result, but the preview is started and opened
        // listeners are notified either way; when the check fails, a later startCamera call passes
        // the guard above again.
        isCameraRunning = SdkFeatureGate.getInstance().verifyFeature(SdkFeature.NoSdkFeature)

        state = State.IDLE

        cameraView.V()

        notifyCameraOpened()
    }

    enum class State {
        IDLE,
        PENDING_SHOOT,
        SHOOTING,
    }

    private fun setupViews(context: Context) {
        // The result of this check is not used; the views are built regardless.
        SdkFeatureGate.getInstance().checkFeature(SdkFeature.NoSdkFeature)

        snapAnimationView = SnapFlashView(context)
        cameraView = CameraPreviewView(context)
        cameraHost = GalleroCameraHost(context)
        cameraView.setCameraHost(cameraHost)
        cameraView.setAutofocusCallback(AutoFocusListener())
        cameraView.setFinderViewId(getFinderViewId())
        val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        // The preview goes at index 0 and the flash overlay at index 1, so the flash draws on top
        // and onLayout treats index 1 and higher as overlays.
        addView(cameraView, 0, layoutParams)
        addView(snapAnimationView, 1, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))

        // The consumer ignores the image bytes, orientation and finder corners, and calls
        // captureCallback as it stands when receivePath runs, so a callback set later with
        // setCaptureCallback still takes effect; when it is null, nothing is called.
        takePictureWithCallback(object : PathDataConsumer {
            override fun receivePath(image: ByteArray, imageOrientation: Int, finderRect: List<PointF>, isCapturedAutomatically: Boolean) {
                captureCallback?.onImageCaptured()
            }
        })
        cameraView.setCaptureCallback(object : CaptureCallback{
            override fun onImageCaptured() {
                // Posted to this view's queue; showFlash posts once more inside SnapFlashView
                // before the animation starts.
                post { snapAnimationView.showFlash() }
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running fade when the view leaves the window.
        snapAnimationView.hideFlash()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        logger.logMethod()
        super.onLayout(changed, l, t, r, b)
        // Fits every overlay child to the bounds of the preview's first child, and does nothing
        // while the preview has no child. Example: a preview child at (0,100)-(1080,1540) gives
        // each overlay AT_MOST 1080x1440 specs and that same rectangle.
        cameraView.getChildAt(0)?.apply {
            val childCount = this@GalleroCameraView.childCount
            // Inside apply, width, height, left, top, right and bottom belong to the preview's
            // first child, not to this view.
            val hSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
            val vSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
            for (index in 1 until childCount) {
                val child = this@GalleroCameraView.getChildAt(index)
                // Skips any CameraPreviewView that sits among the overlay indexes.
                if (child !is CameraPreviewView) {
                    child.measure(hSpec, vSpec)
                    child.layout(left, top, right, bottom)
                }
            }
        }
    }

    private inner class AutoFocusListener : CameraPreviewView.AutofocusCallback {
        override fun onFocusUnavailable() {
            logger.logMethod()
            // Once delayAfterFocusCompleteMs has passed, a still-pending shot is taken; any other
            // state, for example IDLE after stopPreview, is reset to IDLE and reported as a
            // failure.
            postDelayed({
                when (state) {
                    GalleroCameraView.State.PENDING_SHOOT -> takePicture()
                    else -> {
                        state = GalleroCameraView.State.IDLE
                        notifyTakePictureCallbacks()
                    }
                }
            }, delayAfterFocusCompleteMs)
        }
    }

    /**
     * Same as setPhysicalZoom: the value goes to the preview as an absolute zoom.
     */
    fun setUiZoomLevel(value: Float) {
      setPhysicalZoom(value)
    }
}
