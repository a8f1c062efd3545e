/*
 * Hosts a CameraX preview inside a FrameLayout and drives still capture, frame analysis, tap
 * focus, pinch zoom and a frozen-preview overlay. Attaching to a window recreates the three
 * single-thread executors, registers the display listener and posts onViewReady. onViewReady
 * fetches the ProcessCameraProvider, and bindUseCases then binds preview, image capture and image
 * analysis to the lifecycle owner; detaching shuts the executors down and drops the use cases.
 * Captured images go to JPEGImageSaver on cameraExecutor and come back through PictureSaveListener
 * to pictureCallbacks. Analysis frames are converted, cropped to the finder overlay and passed to
 * FrameScanner handlers on frameExecutor. Size setters only store fields that bindUseCases reads,
 * so they apply at the next bind.
 */
package io.gallero.sdk.ui.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.os.Build
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Preview
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.extensions.ExtensionMode
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.valvavan.shopper.R
import io.gallero.sap.SdkFeature
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.SnapFlashView
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.exceptions.camera.CameraConfigurationException
import io.gallero.sdk.util.log.Logger
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.BarcodeResultOverlay
import unnamed.CameraStateCallback
import unnamed.TakePictureCallback
import unnamed.CameraViewAttributes
import unnamed.CaptureCallback
import unnamed.FinderOverlay
import unnamed.FrameScanner
import unnamed.ImageConverter
import unnamed.JpegUtils
import unnamed.SdkFeatureGate
import unnamed.LifecycleOwnerResolver
import unnamed.LoggerFactory
import unnamed.OrientationUtils
import unnamed.PictureCallback
import unnamed.PreviewPointMapper
import unnamed.TakePictureCallbackProvider
import unnamed.VoidAction

class GalleroCameraXView : FrameLayout, TakePictureCallbackProvider {

    // region constants & rotation table

    companion object {
        /**
         * Quarter-turn angles 0, 90, 180 and 270 that OrientationTracker.snapToQuarterTurn snaps
         * sensor readings to.
         */
        private val rotationsTable = ((0..3).map { it * 90 }).toIntArray()
    }

    /**
     * Signals the end of a center focus request; onCenterFocusFinished calls it whether focusing
     * succeeded or failed, and takePicture then schedules the capture.
     */
    interface FocusCallback {
        fun onFocusComplete()
    }

    /**
     * Resolution limits for the 16:9, 4:3 and 1:1 aspect ratios of the preview.
     */
    sealed class ResolutionLimit(
        private val sizeForWideAspectRatio: Size? = null,
        private val sizeForStandardAspectRatio: Size? = null,
        private val sizeForSquareAspectRatio: Size? = null
    ) {
        /** Full HD resolution: 1920 x 1080 for 16:9, 1440 x 1080 for 4:3 and 1080 x 1080 for 1:1 */
        object Hd1080Limit : ResolutionLimit(
            sizeForWideAspectRatio = Size(1920, 1080),
            sizeForStandardAspectRatio = Size(1440, 1080),
            sizeForSquareAspectRatio = Size(1080, 1080)
        )

        /** no restrictions for image resolution */
        object Unrestricted : ResolutionLimit()

        /**
         * Each getter returns null for Unrestricted; applyAspectResolution handles Unrestricted in
         * its own branch before any limit is compared.
         */
        fun widthResolution(): Size? = sizeForWideAspectRatio

        fun standardResolution(): Size? = sizeForStandardAspectRatio

        fun squareResolution(): Size? = sizeForSquareAspectRatio
    }

    // endregion

    // region properties

    //<editor-fold desc="core-state">
    internal val logger: Logger = LoggerFactory.getLogger()
    /**
     * Set once ProcessCameraProvider.getInstance completes in initCameraProvider; unbindCamera
     * needs it, so code that may run earlier checks isInitialized first, as freezePreview does.
     */
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Use cases and camera from the last bindUseCases; cleared by unbindCamera and on detach, so
     * every use checks for null.
     */
    private var imageCapture: ImageCapture? = null
    private var preview: Preview? = null
    private var camera: Camera? = null

    /**
     * One analyzer for the view's lifetime; each new ImageAnalysis gets this same object, so
     * registered frame handlers carry over rebinds.
     */
    private val frameAnalyzer = FrameAnalyzer()
    private var imageAnalysis: ImageAnalysis? = null

    //</editor-fold>

    //<editor-fold desc="config">
    private var pictureSize: Size? = null
    /**
     * Explicit target resolutions; when null, applyResolution falls back to the largest supported
     * size or to aspect-ratio based selection.
     */
    private var previewFrameSize: Size? = null
    private var analyzerFrameSize: Size? = null

    /**
     * Output sizes of the camera matching lensFacing, filled by loadCameraSizes; they stay empty
     * in edit mode, where there is no CameraManager.
     */
    var supportedPictureSizes: Array<Size> = emptyArray()
    var supportedPreviewSizes: Array<Size> = emptyArray()
    /**
     * Preview surface resolution after a bind, with width and height swapped to match the screen
     * orientation; passed to PreviewPointMapper.
     */
    private var previewResolution: Size? = null

    /**
     * Turns view touch coordinates into CameraX metering points; null until the first successful
     * bind, so until then tap focus only draws the square and focusCenter does nothing.
     */
    private var previewTransform: PreviewPointMapper? = null
    private var scaleDetector: ScaleGestureDetector? = null
    /**
     * Configured zoom bounds, intersected with the device's zoom state at every use; the default
     * equals the widest range setPhysicalZoomRange accepts.
     */
    private var zoomRange = ZoomRange(0.5f, 100f)
    /**
     * Last requested zoom ratio; -1 means none was set, so bindUseCases skips reapplying it after
     * a bind.
     */
    private var physicalZoom: Float = -1f
    /**
     * CameraX lens constant for the selected module; isLensFacingMatch also compares it with
     * Camera2 LENS_FACING values.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var cameraModule: CameraModule = CameraModule.BACK
    /**
     * Pixel sizes from the toast dimension resources, passed with every frame to the FrameScanner
     * handlers.
     */
    private var focusHeight: Int = 0
    private var focusWidth: Int = 0
    private var focusPaint: Paint
    /**
     * Tap-focus square drawn in dispatchDraw; it is hidden by setting focusPaint alpha to 0 while
     * the rect itself is kept.
     */
    private var focusRect: Rect? = null
    /**
     * Flash flag of the latest takePicture, reported with the saved picture by
     * PictureSaveListener.
     */
    internal var flashEnabled: Boolean = false
        private set

    /**
     * When set, bindCamera asks ExtensionsManager for the AUTO extension mode.
     */
    private var snappingAutoAdjustment: Boolean = false
    /**
     * Read in bindUseCases to fix the preview's focus distance through applyManualFocus.
     */
    private val manualFocusEnabled = AtomicBoolean(false)
    /**
     * When false, setupPinchZoom removes the detector and multi-touch events go to tap focus
     * instead.
     */
    private val pinchZoomEnabled = AtomicBoolean(true)
    private var autoFocusOnTouch: Boolean = true
    /**
     * Both flags are read only when bindUseCases builds the use cases: the size flag selects the
     * largest supported resolution and the quality flag selects CAPTURE_MODE_MAXIMIZE_QUALITY.
     */
    private var forceMaxSnappingSize: Boolean = false
    private var forceMaxSnappingQuality: Boolean = false
    /**
     * Reads the finder overlay view id from the layout attributes; getFinderView looks the overlay
     * up by that id.
     */
    private val finderIdResolver: CameraViewAttributes
    /**
     * True between a STREAMING and an IDLE stream state, so cameraOpenCallback runs once per
     * stream start.
     */
    private var streaming: Boolean = false
    private var orientationEnabled: Boolean = false
    private var orientationSuppressed: Boolean = false
    /**
     * Corners of the finder crop in normalized preview coordinates, written on the frame thread by
     * processFrame and attached to each saved picture; empty when no finder is visible.
     */
    internal var finderPoints: List<PointF> = emptyList()
        private set
    /**
     * Pause between a finished center focus and the capture in takePicture.
     */
    override var delayAfterFocusCompleteMs: Long = 20L
    private var captureCallback: CaptureCallback? = null

    /**
     * Run on each transition into STREAMING; the empty action does nothing.
     */
    private var cameraOpenCallback: VoidAction = VoidAction.emptyAction

    private var previewMode: CameraPreviewMode = CameraPreviewMode.FILL_IN
    //</editor-fold>

    //<editor-fold desc="system">
    private var cameraManager: CameraManager? = null
    private var snapFlashView: SnapFlashView
    private val frozenPreviewView: ImageView
    private val previewView: PreviewView
    /**
     * Explicit owner if one was set, otherwise resolved from the context on every read;
     * bindUseCases returns without binding when both are null.
     */
    var lifecycleOwner: LifecycleOwner? = null
        get() = field ?: LifecycleOwnerResolver.resolve(context)
    /**
     * Single-thread executors, recreated in onAttachedToWindow and shut down on detach:
     * cameraExecutor handles capture IO, JPEG saving and focus listeners, analysisExecutor runs
     * the analyzer and frameExecutor processes converted frames.
     */
    private var cameraExecutor: ThreadPoolExecutor = createExecutor()
    private var analysisExecutor: ThreadPoolExecutor = createExecutor()
    private var frameExecutor: ThreadPoolExecutor = createExecutor()
    private val displayListener: DisplayManager.DisplayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}

        @SuppressLint("UnsafeOptInUsageError")
        override fun onDisplayChanged(displayId: Int) {
            // Only events for the display this view is on are handled; the new rotation is given
            // to all three use cases.
            if (display != null && displayId == display.displayId) {
                val rotation = display.rotation
                logger.d("GalleroCameraXView", "Rotation changed: $rotation")
                imageCapture?.setTargetRotation(rotation)
                preview?.setTargetRotation(rotation)
                imageAnalysis?.setTargetRotation(rotation)
            }
        }

        override fun onDisplayRemoved(displayId: Int) {}
    }
    /**
     * Created only outside edit mode; bindUseCases enables it, and only when orientationEnabled is
     * set and orientationSuppressed is not.
     */
    private var orientationListener: OrientationTracker? = null
    private var displayId: Int = -1
    private val displayManager: DisplayManager by lazy(DisplayManagerProvider(context))
    /**
     * A new wrapper is created on each add call, so the same callback added twice is stored and
     * observed twice.
     */
    private val stateCallbacks: MutableSet<CameraStateCallbackWrapper> = LinkedHashSet()
    /**
     * pictureCallbacks and takePictureCallbacks keep insertion order and ignore an object that is
     * added a second time.
     */
    internal val pictureCallbacks: MutableSet<PictureCallback> = LinkedHashSet()
    private val takePictureCallbacks: MutableSet<TakePictureCallback> = LinkedHashSet()
    //</editor-fold>

    // endregion

    // region constructors

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null)
            : super(context, attrs) {
        finderIdResolver = CameraViewAttributes(context, attrs)

        // Inflates the layout holding the PreviewView, the frozen-preview ImageView and the flash
        // view looked up below.
        View.inflate(context, R.layout.gallero_camera_x_view, this)

        // White stroke paint for the tap-focus square; showFocusRect resets it to white on every
        // tap.
        val paint = Paint()
        paint.color = ContextCompat.getColor(context, android.R.color.white)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = resources.getDimension(R.dimen.sb_dp_1)
        paint.isAntiAlias = true
        focusPaint = paint
        focusHeight = context.resources.getDimensionPixelSize(R.dimen.sb_toast_height)
        focusWidth = context.resources.getDimensionPixelSize(R.dimen.sb_toast_width)

        // Sensors and CameraManager are skipped in the layout editor, where isInEditMode is true.
        if (!isInEditMode) {
            orientationListener = OrientationTracker(context)
        }

        frozenPreviewView = findViewById(R.id.frozen_preview_overlay_view)
        previewView = findViewById(R.id.camera_preview_view)
        // Set before any surface provider is attached; see getImplementationMode.
        previewView.implementationMode = getImplementationMode()
        // Stream state drives cameraOpenCallback and the fade-out of the frozen preview; no
        // observer is registered when the context yields no lifecycle owner.
        LifecycleOwnerResolver.resolve(context)?.let {
            previewView.previewStreamState.observe(it) { state ->
                onStreamStateChanged(state)
            }
        }

        if (!isInEditMode) {
            cameraManager = context.applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Fills the supported size arrays for the default back camera.
            loadCameraSizes()
        }

        snapFlashView = findViewById(R.id.flashView)
        // Stays hidden until a capture succeeds and showFlash is posted.
        snapFlashView.visibility = GONE
    }

    // endregion

    // region getters

    private fun getNearestStandardSize(): Size {
        // Picks the standard ratio (4:3, 16:9 or 1:1) closest to the view's long-to-short side
        // ratio and returns a landscape-shaped size whose long side is the view's long side.
        val w = measuredWidth
        val h = measuredHeight
        val large = max(w, h)
        val small = min(w, h)
        val ratio = large.toDouble() / small

        // Starting from 1.0, a candidate replaces the current ratio only when it is strictly
        // closer. Example: a 1080x2220 view gives 2.056; 4:3 (off by 0.72) beats 1:1 (1.06), then
        // 16:9 (0.28) beats 4:3, so the result is 2220 x (2220 / 1.778) = 2220x1248. An unmeasured
        // 0x0 view gives a NaN ratio, no comparison succeeds and the result is 0x0.
        var nearestRatio = 1.0
        for (standardRatio in listOf(4.0 / 3.0, 16.0 / 9.0, 1.0)) {
            if (abs(standardRatio - ratio) < abs(nearestRatio - ratio)) {
                nearestRatio = standardRatio
            }
        }
        return Size(large, (large.toDouble() / nearestRatio).toInt())
    }

    /** 1 for a 16:9 target aspect ratio, 0 for 4:3. */
    private fun getTargetAspectRatio(): Int {
        val size = getNearestStandardSize()
        // 5/3 lies between 4:3 (1.33) and 16:9 (1.78), so a 16:9 size gives 1 and a 4:3 or 1:1
        // size gives 0, matching CameraX AspectRatio.RATIO_16_9 and RATIO_4_3.
        return if (size.width.toDouble() / size.height > 5.0 / 3) 1 else 0
    }

    /**
     * Keeps normalized crop coordinates in [0, 1]; for example, a negative offset in FIT_IN mode
     * yields 0.
     */
    private fun clampUnit(v: Float) = when {
        v < 0f -> 0f
        v > 1f -> 1f
        else -> v
    }

    fun getFinderViewId(): Int = finderIdResolver.finderViewId

    // endregion

    // region public API

    override fun setShutterSound(enabled: Boolean) {}

    /**
     * Same as setPhysicalZoom: the level is a zoom ratio passed to setZoomRatio, not a linear 0..1
     * value.
     */
    fun setUiZoomLevel(level: Float) = setPhysicalZoom(level)

    override fun setCameraModule(value: CameraModule) {
        // Only BACK and FRONT change lensFacing, and any other module keeps the previous lens; the
        // camera is not rebound here, so the new lens takes effect at the next bindUseCases.
        cameraModule = value
        if (value == CameraModule.BACK) {
            lensFacing = CameraSelector.LENS_FACING_BACK
        } else if (value == CameraModule.FRONT) {
            lensFacing = CameraSelector.LENS_FACING_FRONT
        }
        loadCameraSizes()
    }

    override fun setPhysicalZoom(level: Float) {
        // The level is stored first, so a call made before the camera exists is applied after the
        // next bind. The bounds are the device zoom state intersected with zoomRange, and a
        // missing zoom state counts as 1x.
        physicalZoom = level
        val cam = camera ?: return
        applyZoom(
            zoom = level,
            minZoom = max(cam.cameraInfo.zoomState.value?.minZoomRatio ?: 1f, zoomRange.minZoomRatio),
            camera = cam,
            maxZoom = min(cam.cameraInfo.zoomState.value?.maxZoomRatio ?: 1f, zoomRange.maxZoomRatio)
        )
    }

    override fun setPhysicalZoomRange(range: ZoomRange) {
        // Both ends must lie in 0.5..100 and min must not exceed max; for example, 2..1 throws
        // CameraConfigurationException and keeps the old range.
        if (range.minZoomRatio !in 0.5f..100f || range.maxZoomRatio !in 0.5f..100f || range.minZoomRatio > range.maxZoomRatio) {
            throw CameraConfigurationException("Invalid zoom range value!")
        }
        zoomRange = range
        applyZoomRange(zoomRange)
    }

    override fun setAutoFocusOnTouch(enabled: Boolean) {
        autoFocusOnTouch = enabled
    }

    override fun setCameraOpenCallback(cameraOpenCallback: VoidAction) {
        this.cameraOpenCallback = cameraOpenCallback
    }

    override fun setCaptureCallback(captureCallback: CaptureCallback?) {
        this.captureCallback = captureCallback
    }

    override fun setForceMaxSnappingQuality(enabled: Boolean) {
        forceMaxSnappingQuality = enabled
    }

    override fun setForceMaxSnappingSize(enabled: Boolean) {
        forceMaxSnappingSize = enabled
    }

    override fun setPreviewMode(previewMode: CameraPreviewMode) {
        this.previewMode = previewMode
    }

    override fun setSnappingAutoAdjustment(enabled: Boolean) {
        snappingAutoAdjustment = enabled
    }

    fun setAnalyzerFrameSize(frameSize: Size) {
        analyzerFrameSize = frameSize
    }

    fun setCameraFrameSize(frameSize: Size) {
        previewFrameSize = frameSize
        analyzerFrameSize = frameSize
    }

    fun setPictureSize(pictureSize: Size) {
        this.pictureSize = pictureSize
    }

    fun setPreviewFrameSize(frameSize: Size) {
        previewFrameSize = frameSize
    }

    override fun enableTorch(enabled: Boolean) {
        camera?.cameraControl?.enableTorch(enabled)
    }

    override fun cancelFocus() {
        camera?.cameraControl?.cancelFocusAndMetering()
    }

    override fun freezePreview() {
        // The snapshot is taken later on the UI thread; the overlay stays visible until the next
        // STREAMING state fades it out in onStreamStateChanged.
        post {
            frozenPreviewView.setImageBitmap(previewView.bitmap)
            frozenPreviewView.visibility = VISIBLE
        }
        // unbindCamera needs the provider, which does not exist before the first
        // initCameraProvider completes.
        if (::cameraProvider.isInitialized) {
            unbindCamera()
        }
    }

    override fun takePicture(acquireFocus: Boolean, flashEnabled: Boolean) {
        logger.logMethod()
        // Captures only while the lifecycle is at least STARTED; with no lifecycle owner the state
        // is null and the capture goes ahead.
        val state = lifecycleOwner?.lifecycle?.currentState
        if (state != null && !state.isAtLeast(Lifecycle.State.STARTED)) return

        this.flashEnabled = flashEnabled
        // If the feature gate rejects the check, the request ends at once as a failed capture
        // reported to the take-picture callbacks.
        if (!SdkFeatureGate.getInstance().checkFeature(SdkFeature.NoSdkFeature)) {
            notifyTakePictureCallbacks()
            return
        }
        // With acquireFocus the capture waits for the center focus request and then
        // delayAfterFocusCompleteMs more; the delay is posted to the UI thread because the focus
        // callback runs on cameraExecutor.
        if (acquireFocus) {
            focusCenter(object : FocusCallback {
                override fun onFocusComplete() {
                    logger.logMethod()
                    postDelayed({ captureImage() }, delayAfterFocusCompleteMs)
                }
            })
        } else {
            captureImage()
        }
    }

    // endregion

    // region lifecycle

    private fun onViewReady() {
        // Posted from onAttachedToWindow; without a display nothing is bound until the view is
        // attached again.
        if (previewView.display == null) return
        displayId = previewView.display.displayId
        previewView.scaleType = previewMode.toScaleType()
        initCameraProvider()
        setupPinchZoom()
    }

    @SuppressLint("RestrictedApi", "UnsafeExperimentalUsageError")
    private fun initCameraProvider() {
        // The listener runs on the main thread after the future has completed, so get() returns
        // without blocking.
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            cameraProvider = providerFuture.get()
            bindCamera()
        }, ContextCompat.getMainExecutor(context))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindCamera() {
        // With snappingAutoAdjustment the AUTO extension selector is used when it is available,
        // otherwise the plain lens selector; both paths bind on the main executor.
        var cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        if (snappingAutoAdjustment) {
            val extensionsManagerFuture =
                ExtensionsManager.getInstanceAsync(context.applicationContext, cameraProvider)
            extensionsManagerFuture.addListener({
                val extensionsManager = extensionsManagerFuture.get()
                if (extensionsManager.isExtensionAvailable(cameraSelector, ExtensionMode.AUTO)) {
                    cameraSelector =
                        extensionsManager.getExtensionEnabledCameraSelector(cameraSelector, ExtensionMode.AUTO)
                }
                bindUseCases(cameraSelector)
            }, ContextCompat.getMainExecutor(context))
        } else {
            bindUseCases(cameraSelector)
        }
    }

    private fun bindUseCases(cameraSelector: CameraSelector) {
        // Target rotation comes from the preview's display, and all earlier bindings are removed
        // before new use cases are built.
        if (previewView.display == null) return
        val rotation = previewView.display.rotation
        unbindCamera()

        val previewBuilder = Preview.Builder().setTargetRotation(rotation)
        // Preview and analysis are capped by Hd1080Limit; stills use Unrestricted, which picks the
        // largest supported size matching the view's ratio.
        applyResolution(previewBuilder, previewFrameSize, supportedPreviewSizes, ResolutionLimit.Hd1080Limit)
        // Turns autofocus off and fixes the lens distance for the preview stream only.
        if (manualFocusEnabled.get()) applyManualFocus(previewBuilder)
        val preview = previewBuilder.build()
        this.preview = preview

        // JPEG quality 100, with IO on cameraExecutor, the same thread that later runs the JPEG
        // save.
        val imageCaptureBuilder = ImageCapture.Builder().setTargetRotation(rotation).setJpegQuality(100)
            .setIoExecutor(cameraExecutor)
        imageCaptureBuilder.setCaptureMode(
            if (forceMaxSnappingQuality) ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY
            else ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY
        )
        applyResolution(imageCaptureBuilder, pictureSize, supportedPictureSizes, ResolutionLimit.Unrestricted)
        val imageCapture = imageCaptureBuilder.build()
        this.imageCapture = imageCapture

        // KEEP_ONLY_LATEST drops stale frames when analysis lags; FrameAnalyzer also drops frames
        // while one is still being processed.
        val imageAnalysisBuilder = ImageAnalysis.Builder().setTargetRotation(rotation)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).setImageQueueDepth(3)
        applyResolution(imageAnalysisBuilder, analyzerFrameSize, supportedPreviewSizes, ResolutionLimit.Hd1080Limit)
        val imageAnalysis = imageAnalysisBuilder.build()
        imageAnalysis.setAnalyzer(analysisExecutor, frameAnalyzer)
        this.imageAnalysis = imageAnalysis

        try {
            // Without a lifecycle owner the function returns here, leaving the new use cases built
            // but unbound.
            val lifecycleOwner = lifecycleOwner ?: return
            camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture, imageAnalysis)

            this.preview?.setSurfaceProvider(previewView.surfaceProvider)

            // Reapplies the last requested zoom ratio to the new camera on a later pass of the UI
            // thread.
            if (physicalZoom != -1f) post { setPhysicalZoom(physicalZoom) }

            // Preview size
            previewResolution = this.preview?.attachedSurfaceResolution?.also { resolution ->
                val sensorRot = OrientationUtils.rotationToDegrees(rotation)
                // Swaps width and height when the buffer orientation disagrees with the screen: on
                // a natural-portrait device at rotation 0 or 180 with a landscape buffer, or on
                // any device at 90 or 270 with a portrait buffer (&& binds tighter than ||).
                // Example: if the natural-orientation check passes at rotation 0, 1920x1080
                // becomes 1080x1920.
                val adjusted =
                    if (OrientationUtils.isPortraitNaturalOrientation(context, rotation) &&
                        (sensorRot == 0 || sensorRot == 180) && resolution.width > resolution.height ||
                        (sensorRot == 90 || sensorRot == 270) && resolution.height > resolution.width
                    ) Size(resolution.height, resolution.width)
                    else resolution
                applyPreviewSize(adjusted)
                alignFinderOverlay(adjusted)
            }

            // Built after binding from the current view size and scale type; tap focus and
            // focusCenter both depend on it.
            previewTransform = PreviewPointMapper(
                display,
                camera!!.cameraInfo,
                previewResolution,
                previewMode.toScaleType(),
                width,
                height
            )

            if (orientationEnabled && !orientationSuppressed) orientationListener?.enable()

            // Touch handling is installed only after a successful bind.
            previewView.setOnTouchListener { v, event -> handleTouch(v, event) }
        } catch (e: Exception) {
            // Bind failures are logged and not rethrown.
            logger.logException(e)
        }
    }

    /**
     * unbindAll removes every use case bound to the process-wide provider, not only this view's;
     * only preview and imageCapture are cleared here.
     */
    private fun unbindCamera() {
        cameraProvider.unbindAll()
        preview = null
        imageCapture = null
    }

    // endregion

    // region camera helpers ----------------------------------------------------

    private fun CameraPreviewMode.toScaleType() = when (this) {
        CameraPreviewMode.FIT_IN -> PreviewView.ScaleType.FIT_CENTER
        CameraPreviewMode.FILL_IN -> PreviewView.ScaleType.FILL_CENTER
    }

    /**
     * COMPATIBLE mode, which renders through a TextureView, is used for one manufacturer matched
     * case-insensitively on Build.MANUFACTURER; every other device gets PERFORMANCE.
     */
    private fun getImplementationMode(): PreviewView.ImplementationMode =
        if (Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) PreviewView.ImplementationMode.COMPATIBLE
        else PreviewView.ImplementationMode.PERFORMANCE

    /**
     * One worker thread, no idle timeout and an unbounded queue; DiscardPolicy silently drops
     * tasks submitted after shutdown instead of throwing RejectedExecutionException.
     */
    private fun createExecutor(): ThreadPoolExecutor = ThreadPoolExecutor(
        1, 1, 0L, TimeUnit.MILLISECONDS,
        LinkedBlockingQueue(),
        ThreadPoolExecutor.DiscardPolicy()
    )

    private fun loadCameraSizes() {
        // Uses the first camera id whose facing matches lensFacing; without a match the arrays
        // keep their previous content.
        val id = cameraManager?.cameraIdList?.firstOrNull(::isLensFacingMatch) ?: return
        val chars = cameraManager?.getCameraCharacteristics(id)
        val map = chars?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // SurfaceHolder outputs serve as preview sizes and ImageReader outputs as still sizes.
        supportedPreviewSizes = map?.getOutputSizes(SurfaceHolder::class.java) ?: emptyArray()
        supportedPictureSizes = map?.getOutputSizes(ImageReader::class.java) ?: emptyArray()
    }

    private fun isLensFacingMatch(cameraId: String): Boolean {
        // With no CameraManager every id matches.
        val cams = cameraManager ?: return true
        val chars = cams.getCameraCharacteristics(cameraId)
        val facing = chars.get(CameraCharacteristics.LENS_FACING)
        // Compares Camera2's LENS_FACING with the CameraX constant; both libraries use 0 for front
        // and 1 for back.
        return facing != null && facing == lensFacing
    }

    private fun applyResolution(
        builder: ImageOutputConfig.Builder<*>,
        customSize: Size?,
        supportedSizes: Array<Size>,
        resolutionLimit: ResolutionLimit
    ) {
        // Priority order: an explicit size wins, then forceMaxSnappingSize, then the aspect-based
        // choice. Each builder gets either a target resolution or a target aspect ratio, never
        // both, since CameraX rejects a config that sets both.
        when {
            customSize != null -> builder.setTargetResolution(customSize)
            forceMaxSnappingSize -> {
                // Largest supported area; for example, between 4032x3024 and 3840x2160 it picks
                // 4032x3024, whose ratio of 1.33 gives aspect 0 (4:3). An empty list sets nothing.
                val maxSize = supportedSizes.maxByOrNull { it.width * it.height }
                if (maxSize != null) {
                    builder.setTargetAspectRatio(
                        if (maxSize.width.toDouble() / maxSize.height > 5.0 / 3) 1 else 0
                    )
                    builder.setMaxResolution(maxSize)
                }
            }

            else -> applyAspectResolution(builder, supportedSizes, resolutionLimit)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun applyAspectResolution(
        builder: ImageOutputConfig.Builder<*>,
        supportedSizes: Array<Size>,
        resolutionLimit: ResolutionLimit
    ) {
        // A square view uses the 1:1 limit; any other view uses the 4:3 or 16:9 limit chosen by
        // getTargetAspectRatio.
        val nearest = getNearestStandardSize()
        val aspectRatio = getTargetAspectRatio()
        val limit = when {
            nearest.width == nearest.height -> resolutionLimit.squareResolution()
            aspectRatio == 0 -> resolutionLimit.standardResolution()
            else -> resolutionLimit.widthResolution()
        }
        // Unrestricted takes the largest supported size within 0.05 of the view's ratio, or the
        // nearest standard size itself if none qualifies. Any other limit gives the nearest size
        // when the limit covers it, otherwise the limit. Example with Hd1080Limit: a nearest size
        // of 2220x1248 exceeds 1920x1080, so 1920x1080 becomes the max resolution.
        val target: Size = if (resolutionLimit == ResolutionLimit.Unrestricted) {
            // largest supported size with the aspect ratio of the view
            val closest = supportedSizes
                .filter { abs(it.width.toFloat() / it.height - nearest.width.toFloat() / nearest.height) < 0.05 }
                .maxByOrNull { it.width * it.height }
            closest ?: Size(nearest.width, nearest.height)
        } else if (limit == null || limit.width >= nearest.width && limit.height >= nearest.height) {
            nearest
        } else {
            limit
        }
        builder.setMaxResolution(target)
        // Square views get an explicit target resolution because CameraX aspect ratios cover only
        // 4:3 and 16:9; all other views get the aspect ratio.
        if (nearest.width == nearest.height) {
            builder.setTargetResolution(Size(target.width, target.height))
        } else {
            builder.setTargetAspectRatio(getTargetAspectRatio())
        }
    }

    private fun applyZoomRange(range: ZoomRange) {
        val cam = camera ?: return
        // Current ratio, or 0 when there is no zoom state; it is clamped into the new bounds and
        // stored in physicalZoom so the next bind reapplies it.
        val currentZoom = cam.cameraInfo.zoomState.value?.zoomRatio ?: 0f
        val maxZoom = min(cam.cameraInfo.zoomState.value?.maxZoomRatio ?: 1f, range.maxZoomRatio)
        val minZoom = max(cam.cameraInfo.zoomState.value?.minZoomRatio ?: 1f, range.minZoomRatio)
        physicalZoom = currentZoom
        applyZoom(currentZoom, minZoom, cam, maxZoom)
    }

    /**
     * A minZoom greater than maxZoom is lowered to maxZoom. Example: a device range of 1 to 8 with
     * a zoomRange of 10 to 20 gives 8.
     */
    private fun applyZoom(zoom: Float, minZoom: Float, camera: Camera, maxZoom: Float): ListenableFuture<Void> =
        zoom.coerceIn(min(minZoom, maxZoom), maxZoom).let { camera.cameraControl.setZoomRatio(it) }

    private fun applyManualFocus(builder: Preview.Builder) {
        val cams = cameraManager ?: return
        val cameraId = cams.cameraIdList.firstOrNull(::isLensFacingMatch) ?: return
        val chars = cams.getCameraCharacteristics(cameraId)
        // The minimum focus distance is in diopters, so using it as LENS_FOCUS_DISTANCE focuses at
        // the closest distance; a missing value gives 0, which Camera2 treats as infinity. Nothing
        // changes when no camera matches.
        val minFocusDistance = chars.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE) ?: 0f
        val focusDistance = minFocusDistance
        val extender = Camera2Interop.Extender(builder)
        extender.setCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF)
        extender.setCaptureRequestOption(CaptureRequest.LENS_FOCUS_DISTANCE, focusDistance)
    }

    private fun applyPreviewSize(size: Size) {
        // Notifies a finder overlay found next to this view, and only when the view has a parent;
        // with no overlay nothing happens.
        if (parent == null) return
        getFinderView()?.onPreviewSizeChanged(size.width, size.height, previewMode)
    }

    private fun alignFinderOverlay(previewResolution: Size) {
        // Looks for a BarcodeResultOverlay among this view's children first, then among its
        // siblings.
        val finderOverlay: View =
            children.firstOrNull { it is BarcodeResultOverlay }
                ?: (parent as? ViewGroup)?.children?.firstOrNull { it is BarcodeResultOverlay }
                ?: return
        centerOverlayOn(this, finderOverlay, previewResolution)
    }

    private fun centerOverlayOn(view: View, finderOverlay: View, previewResolution: Size) {
        // The scale pair from OrientationUtils is applied per axis to the measured size, and the
        // leftover is split equally between opposite margins. Example: a width of 1080 with scale
        // 0.8 leaves 864 visible and a 108 px margin on each side.
        val scale = when (previewMode) {
            CameraPreviewMode.FIT_IN -> OrientationUtils.fitScale(view, previewResolution)
            CameraPreviewMode.FILL_IN -> OrientationUtils.fillScale(view, previewResolution)
        }
        val viewWidth = view.measuredWidth
        val viewHeight = view.measuredHeight
        val visibleWidth = scale.first * viewWidth
        val visibleHeight = scale.second * viewHeight
        val lp = finderOverlay.layoutParams as FrameLayout.LayoutParams
        val spaceHorizontal = (viewWidth - visibleWidth) / 2

        lp.rightMargin = spaceHorizontal.toInt()
        lp.leftMargin = spaceHorizontal.toInt()

        val spaceVertical = (viewHeight - visibleHeight) / 2
        lp.bottomMargin = spaceVertical.toInt()
        lp.topMargin = spaceVertical.toInt()

        // Reassigning layoutParams requests a new layout with the new margins.
        finderOverlay.layoutParams = lp
    }

    // endregion

    // region capture flow ------------------------------------------------------

    internal fun notifyTakePictureCallbacks() {
        // Reports a failed capture to every take-picture callback; PictureSaveListener also calls
        // it when saving fails.
        takePictureCallbacks.forEach { it.onTakePictureFailed() }
    }

    private fun captureImage() {
        // No picture is taken without a bound ImageCapture, or after a detach has shut the
        // executor down.
        val imageCaptureUseCase = imageCapture ?: return
        if (cameraExecutor.isShutdown) return
        imageCaptureUseCase.takePicture(
            cameraExecutor,
            object : ImageCapture.OnImageCapturedCallback() {
                // Runs on cameraExecutor. The save task queues on the same single thread, so it
                // starts after this callback returns. The ImageProxy is handed on, and closed
                // here only when the executor is already shut down.
                override fun onCaptureSuccess(image: ImageProxy) {
                    if (cameraExecutor.isShutdown) {
                        image.close()
                        return
                    }
                    // The flash animation and the capture callback run on the UI thread.
                    post {
                        snapFlashView.showFlash()
                        captureCallback?.onImageCaptured()
                    }
                    cameraExecutor.execute(
                        JPEGImageSaver(
                            image,
                            cameraExecutor,
                            PictureSaveListener(this@GalleroCameraXView)
                        )
                    )
                }

                override fun onError(exception: ImageCaptureException) {
                    logger.e("GalleroCameraXView", "Photo capture failed: ${exception.message}")
                    logger.logException(exception)
                    // Capture errors reach callers only as a failed-capture notification, after
                    // logging.
                    notifyTakePictureCallbacks()
                }
            }
        )
    }

    // endregion

    // region touch/focus ------------------------------------------------------

    private fun handleTouchFocus(event: MotionEvent) {
        // Only a touch-down starts focus, and only while autoFocusOnTouch is on.
        if (event.action != MotionEvent.ACTION_DOWN) return
        if (!autoFocusOnTouch) return

        // For the front camera the drawn square is mirrored horizontally; the metering point below
        // still uses the raw touch position.
        val (viewX, viewY) =
            if (cameraModule == CameraModule.FRONT) Pair(
                previewView.width - event.x,
                event.y
            ) else Pair(event.x, event.y)

        showFocusRect(viewX, viewY)

        // AF and AE meter at the same point, and the action cancels itself after 5 seconds;
        // without previewTransform or a camera the future is null and only the square appears.
        val future = previewTransform?.createPoint(event.x, event.y)?.let { p: MeteringPoint ->
            val action = FocusMeteringAction.Builder(p, FocusMeteringAction.FLAG_AF)
                .addPoint(p, FocusMeteringAction.FLAG_AE)
                .setAutoCancelDuration(5, TimeUnit.SECONDS).build()
            camera?.cameraControl?.startFocusAndMetering(action)
        }

        // The result listener runs on cameraExecutor, and postFocusResult moves it to the UI
        // thread to recolor the square.
        if (!cameraExecutor.isShutdown) future?.addListener({ postFocusResult(future) }, cameraExecutor)
    }

    private fun handleTouch(v: View, event: MotionEvent): Boolean {
        // Multi-touch goes to pinch zoom when it is enabled and everything else goes to tap focus;
        // every event is consumed.
        if (pinchZoomEnabled.get() && event.pointerCount > 1) scaleDetector?.onTouchEvent(event) else handleTouchFocus(event)
        return true
    }

    private fun postFocusResult(future: ListenableFuture<FocusMeteringResult>) {
        previewView.post { onFocusRequestResult(future) }
    }

    private fun onFocusRequestResult(future: ListenableFuture<FocusMeteringResult>) {
        try {
            // get() does not block because the listener fires only after completion; an exception
            // shows as a failed result.
            showFocusResult(future.get().isFocusSuccessful)
        } catch (e: Exception) {
            logger.logException(e)
            showFocusResult(false)
        }
    }

    /** Focuses on the center of the preview and calls [callback] when the focus request is done. */
    private fun focusCenter(callback: FocusCallback?) {
        // The center of the preview in view coordinates, mapped to a metering point.
        val point = previewTransform?.createPoint(
            (previewView.measuredWidth / 2).toFloat(),
            (previewView.measuredHeight / 2).toFloat()
        ) ?: return
        val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
            .addPoint(point, FocusMeteringAction.FLAG_AE)
            .setAutoCancelDuration(5, TimeUnit.SECONDS).build()
        val future = camera?.cameraControl?.startFocusAndMetering(action)
        if (!cameraExecutor.isShutdown && future != null) {
            future.addListener({ onCenterFocusFinished(future, callback) }, cameraExecutor)
        }
    }

    private fun onCenterFocusFinished(future: ListenableFuture<FocusMeteringResult>, callback: FocusCallback?) {
        try {
            // The finally block calls the callback even when the focus request fails, so the
            // capture still follows.
            future.get()
        } catch (e: Exception) {
            logger.logException(e)
        } finally {
            callback?.onFocusComplete()
        }
    }

    private fun onStreamStateChanged(state: PreviewView.StreamState?) {
        when (state) {
            PreviewView.StreamState.STREAMING -> {
                // Only the first STREAMING after a non-streaming state counts: it runs
                // cameraOpenCallback and fades any frozen preview out over 250 ms.
                if (!streaming) {
                    streaming = true
                    cameraOpenCallback.run()
                    val ov = frozenPreviewView
                    if (ov.visibility == VISIBLE) {
                        ov.animate()
                            .setDuration(250)
                            .alpha(0f)
                            .withEndAction { clearFrozenPreview(ov) }
                            .start()
                    }
                }
            }

            PreviewView.StreamState.IDLE, null -> {
                // IDLE or a missing state resets the flag, so the next stream start notifies
                // again.
                streaming = false
            }
        }
    }

    private fun clearFrozenPreview(view: ImageView) {
        // Alpha goes back to 1 so the next freezePreview shows at full opacity; the frozen bitmap
        // is recycled before the view lets go of it.
        view.visibility = GONE
        view.alpha = 1f

        val drawable = view.drawable
        if (drawable != null) {
            val bitmap = (drawable as BitmapDrawable).bitmap
            bitmap?.recycle()
        }
        view.setImageBitmap(null)
    }

    private fun setupPinchZoom() {
        // With pinch zoom disabled the detector is removed, and handleTouch then never reaches it.
        if (!pinchZoomEnabled.get()) {
            scaleDetector = null
            return
        }

        // An existing detector is reused across attaches.
        if (scaleDetector == null) {
            scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val cam = camera ?: return true
                    val current = cam.cameraInfo.zoomState.value?.zoomRatio ?: 1F
                    val scaleFactor = detector.scaleFactor

                    // Ignores gestures that push past a configured end, and gestures that do not
                    // scale at all.
                    if ((current <= zoomRange.minZoomRatio && scaleFactor < 1F) || (current >= zoomRange.maxZoomRatio && scaleFactor > 1) || (scaleFactor == 1F)) {
                        return true
                    }

                    // Here minZoom holds the upper bound (the smaller of the device and configured
                    // maxima) and maxZoom holds the lower bound; the when clamps current ×
                    // scaleFactor between them. Example: zoom 2 with factor 1.5 on a 1..8 device
                    // with range 0.5..100 gives an upper bound of 8, a lower bound of 1, and
                    // applies 3.
                    val newZoom = current * scaleFactor
                    val minZoom = min(
                        cam.cameraInfo.zoomState.value?.maxZoomRatio ?: 1F,
                        zoomRange.maxZoomRatio
                    )
                    val maxZoom = max(
                        cam.cameraInfo.zoomState.value?.minZoomRatio ?: 1F,
                        zoomRange.minZoomRatio
                    )

                    when {
                        newZoom < maxZoom -> cam.cameraControl.setZoomRatio(maxZoom)
                        newZoom > minZoom -> cam.cameraControl.setZoomRatio(minZoom)
                        else -> cam.cameraControl.setZoomRatio(newZoom)
                    }
                    return true
                }
            })
        }
    }

    // endregion

    // region lifecycle overrides ----------------------------------------------

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Executors shut down by an earlier detach are replaced, so a reattached view can bind and
        // capture again.
        if (cameraExecutor.isShutdown) cameraExecutor = createExecutor()
        if (analysisExecutor.isShutdown) analysisExecutor = createExecutor()
        if (frameExecutor.isShutdown) frameExecutor = createExecutor()
        // Forces the next orientation event to be applied even if the snapped angle has not
        // changed.
        orientationListener?.lastRotation = -1
        // A null handler delivers display events on the calling thread's looper, here the main
        // thread.
        displayManager.registerDisplayListener(displayListener, null)
        // Posted so the preview has a display by the time binding starts.
        post { onViewReady() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snapFlashView.hideFlash()
        // shutdown lets queued tasks finish while DiscardPolicy drops new ones; no unbind happens
        // here, only the use case fields are cleared.
        cameraExecutor.shutdown()
        analysisExecutor.shutdown()
        frameExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
        orientationListener?.disable()
        preview = null
        imageCapture = null
        imageAnalysis = null
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The focus square is drawn above the children, in this view's coordinates.
        focusRect?.let { r -> canvas.drawRect(r, focusPaint) }
    }

    // endregion

    // region public helpers / callbacks ---------------------------------------

    override fun <T : FrameScanner> getFrameHandler(clazz: Class<T>): T? {
        logger.logMethod()
        // Returns the first handler whose class equals clazz exactly; subclasses do not match.
        return frameAnalyzer.getFrameHandler(clazz)
    }

    @Synchronized
    override fun addFrameHandler(frameHandler: FrameScanner) {
        frameAnalyzer.addFrameHandler(frameHandler)
    }

    override fun addPictureCallback(callback: PictureCallback) {
        logger.logMethod()
        pictureCallbacks.add(callback)
    }

    override fun addTakePictureCallback(callback: TakePictureCallback) {
        logger.logMethod()
        takePictureCallbacks.add(callback)
    }

    override fun addStateCallback(callback: CameraStateCallback) {
        logger.logMethod()
        val wrapper = CameraStateCallbackWrapper(callback)
        // Adding an observer to a lifecycle that is already started delivers ON_START at once, so
        // onCameraOpened fires immediately; with no owner the wrapper is stored but receives no
        // events.
        lifecycleOwner?.lifecycle?.addObserver(wrapper)
        stateCallbacks.add(wrapper)
    }

    // endregion

    // region focus rect & feedback --------------------------------------------

    private fun showFocusRect(x: Float, y: Float) {
        // Setting the color also resets alpha to full, undoing the alpha of 0 used to hide the
        // previous square.
        focusPaint.color = ContextCompat.getColor(context, android.R.color.white)

        // A 150 px square centered on the touch point.
        focusRect = Rect(
            (x - 75).toInt(),
            (y - 75).toInt(),
            (x + 75).toInt(),
            (y + 75).toInt()
        )
        invalidate()
    }

    private fun showFocusResult(successful: Boolean) {
        // A result arriving when no square was drawn is ignored.
        if (focusRect == null) return

        // A non-white color means a previous result is still showing, so that square is hidden at
        // once instead of being recolored.
        if (focusPaint.color != Color.WHITE) {
            focusPaint.alpha = 0
            invalidate()
            return
        }

        val color = ContextCompat.getColor(
            context,
            if (successful) android.R.color.holo_green_light else android.R.color.holo_red_light
        )

        focusPaint.color = color
        invalidate()

        // After one second the result square is hidden, unless a new tap has meanwhile reset the
        // color to white.
        postDelayed({
            if (focusPaint.color != Color.WHITE) {
                focusPaint.alpha = 0
                invalidate()
            }
        }, 1000L)
    }

    // endregion

    // region finder helpers ---------------------------------------------------

    private fun getFinderView(): FinderOverlay? {
        // Searches the parent, then the grandparent, for the configured finder id; a view found
        // there that is not a FinderOverlay gives null.
        val parent = parent as? ViewGroup ?: return null
        val finderView = parent.findViewById<View>(getFinderViewId())
            ?: (parent.parent as? ViewGroup)?.findViewById<View>(getFinderViewId())
        return finderView as? FinderOverlay
    }

    private fun computeFinderCropRect(
        previewWidth: Int,
        previewHeight: Int,
        fillMode: CameraPreviewMode
    ): RectF? {
        // Returns the finder's inner rectangle, after its overlay paddings, as fractions of the
        // preview frame as scaled onto the container; null when there is no visible
        // FinderOverlayView.
        if (parent == null) return null

        val finder = getFinderView() as? FinderOverlayView ?: return null

        if (finder.visibility != View.VISIBLE) return null

        // Coordinates are taken relative to the finder's direct parent, whose measured size is
        // treated as the display.
        val container = finder.parent as ViewGroup

        val displayWidth = container.measuredWidth
        val displayHeight = container.measuredHeight

        val drawingRect = Rect().apply {
            finder.getDrawingRect(this)
            container.offsetDescendantRectToMyCoords(finder, this)
        }

        val adjustedRect = Rect(
            drawingRect.left + finder.overlayLeftPadding,
            drawingRect.top + finder.overlayTopPadding,
            drawingRect.right - finder.overlayRightPadding,
            drawingRect.bottom - finder.overlayBottomPadding
        )

        val scaledHeight: Int
        val scaledWidth: Int
        val scaleY = displayHeight / previewHeight.toDouble()
        val scaleX = displayWidth / previewWidth.toDouble()

        // FILL_IN scales by the larger factor and crops, while FIT_IN scales by the smaller and
        // leaves bars; on a tie FILL_IN fits the width. Example: container 1080x2160 and preview
        // 1080x1920 give scaleX 1.0 and scaleY 1.125; FILL_IN yields 1215x2160 with offsetX 67, so
        // a finder left edge at 100 px maps to 167/1215 = 0.137.
        val fitWidth = if (fillMode == CameraPreviewMode.FILL_IN) !(scaleY > scaleX) else scaleY > scaleX
        if (fitWidth) {
            scaledHeight = (previewHeight * scaleX).toInt()
            scaledWidth = displayWidth
        } else {
            scaledWidth = (previewWidth * scaleY).toInt()
            scaledHeight = displayHeight
        }

        // Offsets are positive when the scaled frame overflows the container and negative when it
        // is smaller; integer division truncates them.
        val offsetX = (scaledWidth - displayWidth) / 2
        val offsetY = (scaledHeight - displayHeight) / 2

        return RectF(
            clampUnit((adjustedRect.left + offsetX).toFloat() / scaledWidth),
            clampUnit((adjustedRect.top + offsetY).toFloat() / scaledHeight),
            clampUnit((offsetX + adjustedRect.right).toFloat() / scaledWidth),
            clampUnit((offsetY + adjustedRect.bottom).toFloat() / scaledHeight)
        )
    }

    private fun computeFillCropRect(
        previewWidth: Int,
        previewHeight: Int,
        fillMode: CameraPreviewMode
    ): RectF {
        // In FIT_IN the whole frame is visible.
        if (fillMode == CameraPreviewMode.FIT_IN) return RectF(0f, 0f, 1f, 1f)
        val displayWidth = measuredWidth
        val displayHeight = measuredHeight

        val verticalRatio = displayHeight / previewHeight.toDouble()
        val horizontalRatio = displayWidth / previewWidth.toDouble()
        val scaledHeight: Int
        val scaledWidth: Int
        // Scales by the larger factor, since the preview fills the view. Example: a 1080x2160 view
        // with a 1080x1920 preview scales to 1215x2160 with offsetX 67, giving about 0.055..0.945
        // horizontally and 0..1 vertically.
        if (verticalRatio > horizontalRatio) {
            scaledHeight = displayHeight
            scaledWidth = (previewWidth * verticalRatio).toInt()
        } else {
            scaledWidth = displayWidth
            scaledHeight = (previewHeight * horizontalRatio).toInt()
        }

        val offsetX = (scaledWidth - displayWidth) / 2
        val offsetY = (scaledHeight - displayHeight) / 2

        return RectF(
            clampUnit(offsetX.toFloat() / scaledWidth),
            clampUnit(offsetY.toFloat() / scaledHeight),
            clampUnit((scaledWidth - offsetX).toFloat() / scaledWidth),
            clampUnit((scaledHeight - offsetY).toFloat() / scaledHeight)
        )
    }

    // endregion

    inner class OrientationTracker(context: Context) :
        OrientationEventListener(context, SensorManager.SENSOR_DELAY_FASTEST) {

        /**
         * Last snapped angle that was applied; -1 lets the next reading through.
         */
        var lastRotation: Int = -1
        private var listening: Boolean = false

        init {
            // Starts disabled; bindUseCases enables it.
            disable()
        }

        /**
         * Returns the first table angle within 45 degrees, otherwise 0. Readings of 315 and up,
         * and exact midpoints such as 45 or 135, fall back to 0; a reading of 100 gives 90.
         */
        fun snapToQuarterTurn(angle: Int) =
            rotationsTable.firstOrNull { abs(angle - it) < 45 } ?: 0

        override fun disable() {
            listening = false
            super.disable()
        }

        override fun enable() {
            listening = true
            super.enable()
        }

        override fun onOrientationChanged(orientation: Int) {
            // Ignored until a camera is bound, or when the sensor cannot report orientation.
            if (camera == null || !canDetectOrientation()) return
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return
            val snapped = snapToQuarterTurn(orientation)
            if (snapped == lastRotation) return

            // The listener's angle and Surface rotation count in opposite directions, so 90 maps
            // to ROTATION_270 and 270 maps to ROTATION_90.
            val rotation: Int = when (snapped) {
                0 -> Surface.ROTATION_0
                90 -> Surface.ROTATION_270
                180 -> Surface.ROTATION_180
                270 -> Surface.ROTATION_90
                else -> Surface.ROTATION_0
            }
            logger.d("GalleroCameraXView", "Rotation changed: $rotation")
            // Only capture and analysis follow the device here; the preview keeps the rotation set
            // by the display listener.
            imageCapture?.setTargetRotation(rotation)
            imageAnalysis?.setTargetRotation(rotation)
            lastRotation = snapped
        }
    }

    inner class CameraStateCallbackWrapper(private val callback: CameraStateCallback) : LifecycleEventObserver {
        /**
         * Turns lifecycle START and STOP into opened and closed calls, and removes itself from the
         * lifecycle on DESTROY.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> callback.onCameraOpened()
                Lifecycle.Event.ON_STOP -> callback.onCameraClosed()
                Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                else -> Unit
            }
        }
    }

    // region frame analysis ---------------------------------------------------

    inner class FrameAnalyzer : ImageAnalysis.Analyzer {
        /**
         * Handlers in registration order; this set's own monitor guards adds and snapshots.
         */
        private val frameHandlers: LinkedHashSet<FrameScanner> = LinkedHashSet()
        /**
         * Frames taken but not yet finished; analyze accepts a frame only while this is 0, so at
         * most one frame is processed at a time.
         */
        private val pendingFrames = AtomicInteger(0)

        fun addFrameHandler(frameHandler: FrameScanner) {
            synchronized(frameHandlers) {
                frameHandlers.add(frameHandler)
            }
        }

        fun isBusy() = pendingFrames.get() >= 1

        @SuppressLint("RestrictedApi")
        override fun analyze(frame: ImageProxy) {
            // Every exit path must close the ImageProxy, or CameraX stops delivering frames.
            if (isBusy() || frameHandlers.isEmpty()) {
                frame.close()
                return
            }

            pendingFrames.incrementAndGet()

            val rotationDegrees = frame.imageInfo.rotationDegrees
            val width = frame.width
            val height = frame.height
            // Data and metadata are copied out first, so the proxy can be released before the slow
            // processing starts.
            var bytes = ImageConverter.toNv21Bytes(frame)
            frame.close()

            // Front-camera frames are mirrored before any handler sees them.
            if (cameraModule == CameraModule.FRONT) bytes = flipFrame(bytes, width, height, rotationDegrees)

            // After a detach the frame is dropped and the counter released, so the analyzer is not
            // left busy.
            if (frameExecutor.isShutdown) {
                pendingFrames.decrementAndGet()
                return
            }
            val finalFrame = bytes
            frameExecutor.execute { processFrame(rotationDegrees, width, height, finalFrame) }
        }

        /**
         * Mirrors across the axis that appears horizontal once the frame is rotated by
         * rotationDegrees: x for 0 and 180, y for 90 and 270. It returns the bytes
         * JpegUtils.encodeJpeg makes from the mirrored bitmap.
         */
        private fun flipFrame(bytes: ByteArray, width: Int, height: Int, rotation: Int): ByteArray {
            val jpegBitmap = ImageConverter.nv21ToBitmap(bytes, width, height, 0)
            val matrix = Matrix()

            if (rotation == 0 || rotation == 180) matrix.preScale(-1F, 1F) else matrix.preScale(1F, -1F)

            val mirroredBitmap = Bitmap.createBitmap(jpegBitmap, 0, 0, width, height, matrix, true)
            val ret = JpegUtils.encodeJpeg(mirroredBitmap, width, height)
            jpegBitmap.recycle()
            mirroredBitmap.recycle()
            return ret
        }

        fun <T : FrameScanner> getFrameHandler(clazz: Class<T>): T? {
            val handler = frameHandlers.firstOrNull { it.javaClass == clazz }
            @Suppress("UNCHECKED_CAST")
            return handler as? T
        }

        private fun processFrame(
            rotation: Int,
            width: Int,
            height: Int,
            bytes: ByteArray
        ) {
            // frame size as shown in the preview orientation
            val previewWidth: Int
            val previewHeight: Int
            // Rotations of 90 and 270 swap the axes; for example, a 1920x1080 buffer at 90 becomes
            // 1080x1920.
            if (rotation != 0 && rotation != 180) {
                previewWidth = min(width, height)
                previewHeight = max(width, height)
            } else {
                previewWidth = max(width, height)
                previewHeight = min(width, height)
            }

            val cropRect = computeFinderCropRect(previewWidth, previewHeight, previewMode)
            val fillRect = computeFillCropRect(previewWidth, previewHeight, previewMode)

            val cropRect2: Rect?
            if (cropRect != null) {
                // The normalized finder rect, scaled back to pixels in preview orientation.
                cropRect2 = Rect(
                    (cropRect.left * previewWidth).toInt(),
                    (cropRect.top * previewHeight).toInt(),
                    (previewWidth * cropRect.right).toInt(),
                    (previewHeight * cropRect.bottom).toInt()
                )
                // A crop that falls outside the frame or has no area drops the frame with an error
                // log.
                if (cropRect2.left < 0 || cropRect2.left > previewWidth ||
                    cropRect2.top < 0 || cropRect2.top > previewHeight ||
                    cropRect2.right < 0 || cropRect2.right > previewWidth ||
                    cropRect2.bottom < 0 || cropRect2.bottom > previewHeight ||
                    cropRect2.width() <= 0 || cropRect2.height() <= 0
                ) {
                    logger.e("Camera", "Finder overlay layout does not fit to the Camera preview frame.")
                    pendingFrames.decrementAndGet()
                    return
                }
                // Corners clockwise from top-left, in normalized coordinates.
                finderPoints = listOf(
                    PointF(cropRect.left, cropRect.top),
                    PointF(cropRect.right, cropRect.top),
                    PointF(cropRect.right, cropRect.bottom),
                    PointF(cropRect.left, cropRect.bottom)
                )
            } else {
                finderPoints = emptyList()
                cropRect2 = null
            }

            var resultReady = false
            // Handlers run on a snapshot in insertion order until one returns true; the handlers
            // after it skip that frame.
            synchronized(frameHandlers) { frameHandlers.toList() }.forEach { frameHandler ->
                if (!resultReady) {
                    resultReady = frameHandler.processFrame(
                        FrameScanner.Frame(
                            bytes, width, height, rotation,
                            cropRect2,
                            fillRect,
                            focusHeight,
                            focusWidth
                        )
                    )
                }
            }

            // Frees the analyzer for the next frame.
            pendingFrames.decrementAndGet()
        }
    }

    // endregion
}
