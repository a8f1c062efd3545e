/*
 * A SurfaceView that opens a camera through the old Camera API, shows its preview on its own
 * surface and takes pictures, running its work as coroutines in a main-thread scope. Lifecycle
 * events drive it once setLifeCycleOwner has registered it: resume builds the camera, and pause
 * cancels pending work and releases the camera. buildCamera releases any held camera, loads one
 * for typeCamera, attaches the surface and starts the preview. isSafeToTakePicture is true only
 * while a started preview has not been stopped or used for a picture. Touch focus and flash
 * changes do nothing while no camera is held.
 */
package com.valvavan.camera.ui

import android.content.Context
import android.graphics.Rect
import android.hardware.Camera
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.valvavan.camera.R
import com.valvavan.camera.listeners.OnPictureTaken
import com.valvavan.camera.utils.loadCameraData
import com.valvavan.camera.utils.saveImageTo
import com.valvavan.camera.utils.takePictureData
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class SurfaceCamera @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback, LifecycleObserver,
    CoroutineScope by MainScope() {

    /**
     * camera, cameraInfo and cameraParameters are set together in buildCamera and cleared together
     * in stopPreviewAndReleaseCamera.
     */
    private var camera: Camera? = null
    private var cameraInfo: Camera.CameraInfo? = null
    /**
     * Snapshot of the camera's parameters, which getFlashMode and hasFlash read instead of
     * querying the camera.
     */
    private var cameraParameters: Camera.Parameters? = null
    private val cameraHolder: SurfaceHolder
    private val autoFocusCallback by lazy {
        // A successful focus run is cancelled afterwards; a failed run is left as it is.
        Camera.AutoFocusCallback { success, camera ->
            if (success) {
                camera.cancelAutoFocus()
            }
        }
    }

    /**
     * takePicture clears this with getAndSet, so each started preview allows one capture until
     * startPreviewWithState sets it again.
     */
    private val isSafeToTakePicture = AtomicBoolean(false)
    var enabledTouchFocus = false

    var typeCamera = Camera.CameraInfo.CAMERA_FACING_BACK
        set(value) {
            // Any other value throws, including a cameraType read from XML in initAttrs.
            when (value) {
                in listOf(
                    Camera.CameraInfo.CAMERA_FACING_BACK,
                    Camera.CameraInfo.CAMERA_FACING_FRONT
                ) -> field = value
                else -> throw IllegalArgumentException("Only Camera.CameraInfo.CAMERA_FACING_BACK or Camera.CameraInfo.CAMERA_FACING_FRONT are allowed.")
            }
        }

    init {
        initAttrs(context, attrs)
        cameraHolder = holder.apply {
            addCallback(this@SurfaceCamera)
            setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
    }

    private fun buildCamera() {
        // Cancels every unfinished launched job, whether a build, a flash change or a picture, so
        // an older build cannot finish after this one.
        coroutineContext.cancelChildren()
        launch {
            // Any held camera is stopped and released before another is opened.
            stopPreviewAndReleaseCamera()
            // When loadCameraData returns null, nothing is built and the fields stay null from the
            // release above.
            loadCameraData(typeCamera)?.also { (camera, cameraInfo) ->
                try {
                    requestLayout()
                    this@SurfaceCamera.camera = camera
                    cameraParameters = camera.parameters
                    this@SurfaceCamera.cameraInfo = cameraInfo
                    camera.setPreviewDisplay(cameraHolder)
                    // The preview is always rotated by 90 degrees; cameraInfo.orientation is used
                    // only when saving pictures.
                    camera.setDisplayOrientation(90)
                    startPreviewWithState(camera)
                } catch (e: IOException) {
                    Log.e("SurfaceCamera", e.message ?: "")
                }
            }
        }
    }

    private fun doTouchFocus(focusRect: Rect) {
        try {
            camera?.also { camera ->
                val parameters = camera.parameters
                parameters?.also { parameter ->
                    if (parameter.maxNumFocusAreas > 0) {
                        // The same rectangle, with weight 1000, is used for both focus and
                        // metering.
                        val focusList = listOf(Camera.Area(focusRect, 1000))
                        parameter.focusAreas = focusList
                        parameter.meteringAreas = focusList
                        camera.also {
                            it.setParameters(parameter)
                        }.autoFocus(autoFocusCallback)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            with(context.obtainStyledAttributes(attrs, R.styleable.SurfaceCamera)) {
                typeCamera = getInteger(
                    R.styleable.SurfaceCamera_cameraType,
                    Camera.CameraInfo.CAMERA_FACING_BACK
                )
                enabledTouchFocus =
                    getBoolean(R.styleable.SurfaceCamera_enableTouchFocus, false)
                recycle()
            }
        }
    }

    private fun startPreviewWithState(camera: Camera) {
        camera.startPreview()
        isSafeToTakePicture.set(true)
    }

    private fun stopPreviewAndReleaseCamera() {
        camera?.also {
            stopPreviewWithState(it)
        }
        camera?.release()
        camera = null
        cameraParameters = null
        cameraInfo = null
    }

    private fun stopPreviewWithState(camera: Camera) {
        isSafeToTakePicture.set(false)
        camera.stopPreview()
    }

    fun getFlashMode() = cameraParameters?.flashMode

    fun hasFlash(): Boolean {
        val params = cameraParameters ?: return false
        val flashModes = params.supportedFlashModes
        // The elvis binds tighter than the comparison: a null list gives 1 > 1, which is false, a
        // single mode gives false, and two modes such as off and torch give true when flashMode is
        // set.
        return flashModes?.size ?: 1 > 1 && params.flashMode != null
    }

    /** Builds the camera once the view is attached, for a screen resumed before its window attached. */
    private val buildWhenAttached = Runnable { buildCamera() }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseCamera() {
        // Drops a build posted by onResumeCamera that has not run yet, so it cannot open the
        // camera after the pause.
        removeCallbacks(buildWhenAttached)
        coroutineContext.cancelChildren()
        stopPreviewAndReleaseCamera()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeCamera() {
        // A screen started with the camera permission already given resumes before its window is
        // attached: the camera is then built once the view is attached (the run queue of post).
        if (isAttachedToWindow) buildCamera() else post(buildWhenAttached)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (enabledTouchFocus) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A 200 by 200 pixel square centred on the touch point.
                    val eventRect = Rect(
                        (event.x - 100).toInt(),
                        (event.y - 100).toInt(),
                        (event.x + 100).toInt(),
                        (event.y + 100).toInt()
                    )
                    // Maps view coordinates to the camera's -1000..1000 focus area space
                    val focusRect = Rect(
                        (eventRect.left * 2000 / width - 1000).coerceIn(-1000, 1000),
                        (eventRect.top * 2000 / height - 1000).coerceIn(-1000, 1000),
                        (eventRect.right * 2000 / width - 1000).coerceIn(-1000, 1000),
                        (eventRect.bottom * 2000 / height - 1000).coerceIn(-1000, 1000)
                    )
                    doTouchFocus(focusRect)
                }
            }
        }
        // Returning false leaves the touch unconsumed, so this view gets only the ACTION_DOWN of
        // each gesture.
        return false
    }

    fun setFlashMode(flashMode: String) {
        launch {
            camera?.also { camera ->
                cameraParameters = camera.parameters
                val flashModes: List<String> = cameraParameters?.supportedFlashModes ?: listOf()
                val previewWidth: Int? = cameraParameters?.previewSize?.width
                val previewHeight: Int? = cameraParameters?.previewSize?.height
                // Only apply the flash mode when the current preview size is still supported
                val loop: Boolean? =
                    camera.parameters?.supportedPreviewSizes?.any { it.width == previewWidth && it.height == previewHeight }
                // An unsupported flash mode is ignored without any error.
                if (flashModes.contains(flashMode) && loop == true) {
                    cameraParameters?.flashMode = flashMode
                    camera.parameters = cameraParameters
                }
            }
        }
    }

    fun setLifeCycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    /**
     * Returns null and does nothing when no camera is held; needed after takePicture without
     * autoRestartPreview.
     */
    fun startPreview() = camera?.let { startPreviewWithState(it) }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        camera?.also { camera ->
            stopPreviewWithState(camera)
            requestLayout()
            camera.apply {
                parameters = parameters?.apply {
                    val sizes = supportedPreviewSizes
                    // The first supported size is always chosen; the surface's width and height
                    // are not used.
                    sizes.first().also {
                        setPreviewSize(it.width, it.height)
                    }
                }
            }
            startPreviewWithState(camera)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only the preview stops here; the camera is kept until onPauseCamera releases it.
        camera?.also { stopPreviewWithState(it) }
        Log.e("SurfaceCamera", "Surface destroyed")
    }

    fun switchCamera() {
        // typeCamera is changed before buildCamera, so the build loads the other facing camera.
        typeCamera =
            if (typeCamera == Camera.CameraInfo.CAMERA_FACING_BACK) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        buildCamera()
    }

    fun takePicture(listener: OnPictureTaken, autoRestartPreview: Boolean) = launch {
        try {
            // A call while a capture is running or before the preview restarts returns at once
            // without reaching the listener.
            if (!isSafeToTakePicture.getAndSet(false)) return@launch
            camera?.let { takePictureData(it) }?.also {
                // The saved image uses the camera's orientation, or 0 when cameraInfo is null.
                saveImageTo(it, listener.getFilePath(), cameraInfo?.orientation ?: 0).also { result ->
                    listener.onPictureSaved(result)
                    // Without the restart, the flag stays false and further takePicture calls
                    // return early until startPreview is called.
                    if (autoRestartPreview) {
                        startPreview()
                    }
                }
            }
        } catch (exception: OnPictureTaken.TakePictureValvavanException) {
            // Only this exception type reaches the listener; other exceptions are not caught here.
            listener.onPictureError(exception)
        }
    }

}
