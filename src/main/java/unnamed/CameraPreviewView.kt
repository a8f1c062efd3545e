/*
 * Extends a camera preview base view and ties touch, zoom, focus and frame handling to its
 * lifecycle hooks. Touches either feed a ScaleGestureDetector, whose scale steps snap to the
 * nearest zoom ratio, or place a 150-pixel focus square that becomes the focus and metering area
 * in the -1000..1000 camera space. While resumed, the X() override applies picture settings, areas
 * and zoom, then attaches the inner FrameDispatcher as preview callback with two buffers sized for
 * NV21. Each frame goes to a single worker thread. There it gets viewport and finder rectangles,
 * is mirrored for the front camera and is offered to each registered FrameScanner until one
 * returns true, after which the buffer is released.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.os.Handler
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.exceptions.camera.CameraParametersException
import io.gallero.sdk.ui.camera.FinderOverlayView
import io.gallero.sdk.util.log.Logger
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt

/**
 * Camera preview view with tap-to-focus, pinch zoom and dispatching of preview frames
 * to registered frame handlers.
 */
class CameraPreviewView(context: Context) : com.commonsware.cwac.camera.a(context) {

    /**
     * Time of the last successful autofocus. triggerAutoFocus refuses a new focus within 3000 ms
     * of it, and a failed focus resets it to 0 so the next tap is accepted at once.
     */
    private var lastFocusTimeMillis: Long = 0L

    /**
     * Set by the V() override and cleared by U(). X() and Y() do nothing while it is false, and
     * W() also requires camera parameters.
     */
    private var resumed: Boolean = false

    /**
     * True from the start of triggerAutoFocus until a result arrives, G() cancels or X() resets.
     * While true, the R() override returns false, which blocks taps and new focus runs.
     */
    private var focusInProgress: Boolean = false

    /**
     * Focus square in view pixels from the last tap. It is drawn in dispatchDraw and, when set,
     * getAreas prefers it over touchPoints and the center default. X() clears it.
     */
    private var focusRect: Rect? = null

    /**
     * Created lazily in installScaleListener on attach, and set back to null there when pinch zoom
     * is disabled.
     */
    private var scaleDetector: ScaleGestureDetector? = null

    /**
     * The no-argument Handler binds to the looper of the constructing thread. It carries the
     * 5-second autofocus timeout.
     */
    private val focusHandler = Handler()

    /**
     * Camera received by the T() override. The zoom and shutter-sound code reads it and skips its
     * work while it is null.
     */
    @JvmField
    var camera: Camera?  = null

    /**
     * One runnable sits in two queues: postDelayed on the view (scheduleFocusReset, removed in
     * U()) and on focusHandler (the autofocus timeout, removed in G() and on a result). Removing
     * it from one queue leaves it pending in the other.
     */
    private val focusResetRunnable = Runnable { this.restartPreview() }

    /**
     * Its color also serves as state. White means a tap whose result has not been shown yet; green
     * or red means a result was shown.
     */
    private var focusPaint: Paint = Paint()

    /**
     * Never null, because setAutofocusCallback substitutes the shared no-op instance for null.
     */
    private var autofocusCallback: AutofocusCallback = AutofocusCallback.noOp()

    /**
     * Run on the UI thread after the T() override receives the camera.
     */
    @JvmField
    var cameraOpenCallback: VoidAction = VoidAction.emptyAction

    /**
     * -1 means no finder view, and computeFinderRect and updateFinderOverlay return early for it.
     */
    @JvmField
    var finderViewId: Int = -1

    /**
     * Read in onTouchEvent and installScaleListener to decide whether multi-touch drives zoom.
     */
    private var pinchZoomEnabled: AtomicBoolean = AtomicBoolean(true)

    /**
     * Fraction of parameters.maxZoom, with -1 meaning unset. For example, 0.5 with maxZoom 30
     * targets zoom step 15.
     */
    @JvmField
    var opticalZoomLevel: Float = -1f

    /**
     * Zoom factor such as 2.0 for 2x, compared against zoomRatios divided by 100. -1 means unset,
     * and applyAbsoluteZoom then does nothing.
     */
    @JvmField
    var absoluteZoomValue: Float = -1f

    /**
     * Read from dimension resources in init and passed unchanged into every FrameScanner.Frame.
     */
    private val targetWidth: Int

    private val targetHeight: Int

    /**
     * Fractions of maxZoom that bound pinch zoom in zoomByScale and clamp opticalZoomLevel in
     * setOpticalZoomRange.
     */
    private var zoomRange = ZoomRange()

    /**
     * Normalized 0..1 points that getAreas uses when no focusRect is set. X() resets them to
     * empty.
     */
    private var touchPoints: List<PointF> = emptyList()

    private var autoFocusOnTouch: Boolean = true

    /**
     * The single dispatcher instance; callers reach it only through the PreviewBuffer interface.
     */
    private val previewBuffer: FrameDispatcher = FrameDispatcher()

    private val logger: Logger = LoggerFactory.getLogger()

    /**
     * The final targetWidth and targetHeight must be assigned here. The focus paint gets a white
     * anti-aliased stroke whose width comes from resources.
     */
    init {
        focusPaint.color = resources.getColor(android.R.color.white)
        focusPaint.style = Paint.Style.STROKE
        focusPaint.strokeWidth = resources.getDimension(DimensRes.focusStrokeWidth)
        focusPaint.isAntiAlias = true

        targetWidth = context.resources.getDimensionPixelSize(DimensRes.targetWidth)
        targetHeight = context.resources.getDimensionPixelSize(DimensRes.targetHeight)
    }

    /**
     * Returns the dispatcher typed as PreviewBuffer, so callers can register frame handlers but
     * cannot reach the executor or the callback wiring.
     */
    fun getPreviewBuffer(): PreviewBuffer {
        return previewBuffer
    }

    /**
     * Maps a 0..1 fraction linearly onto -1000..1000 and clamps it. 0 gives -1000, 0.5 gives 0,
     * 0.6 gives 200, and 1.3 would give 1600, clamped to 1000.
     */
    fun toCameraCoordinate(coordinate: Float): Int {
        // Convert to [-1000,1000] coordinate
        val x = (coordinate * 1000 * 2 - 1000).roundToInt()
        return minOf(1000, x).coerceAtLeast(-1000)
    }

    /**
     * Builds the single focus/metering area, preferring the tapped focusRect, then the extent of
     * touchPoints, then a 150-unit square at the camera center.
     */
    private fun getAreas(): List<Camera.Area> {

        val rect: Rect = focusRect.let {
            if (it != null) {
                // Example: in a 1000-pixel-wide view, a tap at x=500 gives a rect from 425 to 575,
                // which maps to -150..150.
                val x1 = toCameraCoordinate(it.left / width.toFloat())
                val y1 = toCameraCoordinate(it.top / height.toFloat())
                val x2 = toCameraCoordinate(it.right / width.toFloat())
                val y2 = toCameraCoordinate(it.bottom / height.toFloat())
                Rect(x1, y1, x2, y2)
            } else {
                if (touchPoints.isNotEmpty()) {
                    // Min starts at 1 and max at 0, so for points inside 0..1 the first point sets
                    // both bounds.
                    var minx = 1f
                    var maxx = 0f
                    var miny = 1f
                    var maxy = 0f
                    for (p in touchPoints) {
                        minx = minx.coerceAtMost(p.x)
                        maxx = maxx.coerceAtLeast(p.x)
                        miny = miny.coerceAtMost(p.y)
                        maxy = maxy.coerceAtLeast(p.y)
                    }
                    val xCenter = (maxx - minx) / 2
                    // The area is 0.15 of the normalized width, 0.075 on each side of xCenter,
                    // which is 300 camera units. Vertically it spans from the lowest to the
                    // highest touch point.
                    val x1 = toCameraCoordinate(xCenter - 0.075f)
                    val y1 = toCameraCoordinate(miny)
                    val x2 = toCameraCoordinate(xCenter + 0.075f)
                    val y2 = toCameraCoordinate(maxy)
                    Rect(x1, y1, x2, y2)
                } else {
                    // Default area around the center of the camera coordinate space
                    Rect(-75, -75, 75, 75)
                }
            }
        }

        // The weight is the second Camera.Area argument; 1000 is the top of its allowed 1..1000
        // range.
        val area = Camera.Area(rect, 1000)
        val areas = ArrayList<Camera.Area>()
        areas.add(area)
        return areas
    }

    /**
     * Turns absoluteZoomValue into a zoom step through findZoomStep and applies it. X() calls this
     * before setCameraParametersSync, so without smooth zoom the step is written into the same
     * parameters that are then pushed.
     */
    private fun applyAbsoluteZoom(parameters: Camera.Parameters) {
        if (absoluteZoomValue == -1f) return
        camera?.let {
            try {
                val ratios = parameters.zoomRatios
                // zoomRatios are scaled by 100, with 100 meaning 1x. The integer division
                // truncates, so 350 becomes 3.
                val zoom = ratios[parameters.zoom]
                val maxZoom = ratios[parameters.maxZoom] / 100
                val minZoom = ratios[0] / 100
                val value = absoluteZoomValue * 100
                val zoomValue = findZoomStep(minZoom, maxZoom, parameters, ratios, value)

                // Any RuntimeException from the camera is only logged as a warning.
                applyZoomIfChanged(zoomValue, zoom, parameters, it)
            } catch (e: RuntimeException) {
                logger.w("Camera", "getCameraParameters(). Could not work with camera parameters.")
            }
        }
    }

    /**
     * Converts the fraction to a zoom step by truncation. For example, 0.5 of maxZoom 99 gives
     * step 49.
     */
    private fun applyOpticalZoom(parameters: Camera.Parameters) {
        if (opticalZoomLevel == -1f) return
        camera?.let {
            applyZoomIfChanged((parameters.maxZoom * opticalZoomLevel).toInt(), parameters.zoom, parameters, it)
        }
    }

    /**
     * Restarts the preview one second after X(); U() removes this posting.
     */
    private fun scheduleFocusReset() {
        postDelayed(focusResetRunnable, 1000)
    }

    /**
     * Runs on each attach. An existing detector is kept, so the listener is built once for as long
     * as pinch zoom stays enabled.
     */
    private fun installScaleListener() {
        if (!pinchZoomEnabled.get()) {
            scaleDetector = null
        } else if (scaleDetector == null) {
            val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                // Pushes the camera's current parameters back through the synchronous setter once
                // the zoom transaction runs.
                private fun applyCameraParametersAfterPinch(owner: CameraPreviewView, camera: Camera) {
                    owner.setCameraParametersSync(camera.parameters)
                }

                // Multiplies the current zoom ratio by the gesture scale, snaps to the closest
                // entry of zoomRatios, clamps it to zoomRange and starts a transaction for that
                // entry's zoom step.
                private fun zoomByScale(owner: CameraPreviewView, scaleFactor: Float) {
                    val camera = owner.camera

                    if (camera != null) {
                        try {
                            val parameters = camera.parameters
                            val currentZoom = parameters.zoom
                            val ratios = parameters.zoomRatios
                            val currentValue = ratios[currentZoom]
                            val desiredValue = currentValue * scaleFactor
                            // Pick the zoom ratio closest to the desired value
                            var zoom = ratios.reduce { chosen, r ->
                                val integer = desiredValue.toInt()
                                // The desired value is truncated before comparing, and ties keep
                                // the later ratio. With ratios 100,150,200 and a desired 175, the
                                // result is 200, because 25 < 25 is false.
                                if (Math.abs(integer - chosen) < Math.abs(integer - r)) chosen else r
                            }

                            val maxZoom = parameters.maxZoom.toFloat()
                            // Bounds the result between the ratios found at zoomRange.minZoomRatio and
                            // zoomRange.maxZoomRatio, each taken as a fraction of the maxZoom step.
                            val minZoom = ratios[(owner.zoomRange.minZoomRatio * maxZoom).toInt()]
                            // Example: with maxZoom 30 and a range of 0.0..0.5, the result stays
                            // between ratios[0] and ratios[15].
                            val maxOpticalZoom = ratios[(maxZoom * owner.zoomRange.maxZoomRatio).toInt()]
                            zoom = if (zoom < minZoom) minZoom else zoom
                            zoom = if (zoom > maxOpticalZoom) maxOpticalZoom else zoom

                            // Only a changed ratio starts a transaction. ratios.indexOf turns the
                            // chosen ratio back into the zoom step passed to a0.
                            if (zoom != currentValue) {
                                owner.a0(ratios.indexOf(zoom)).apply {
                                    action = Runnable {
                                        applyCameraParametersAfterPinch(
                                            owner,
                                            camera
                                        )
                                    }
                                }.execute()
                            }
                        } catch (e: RuntimeException) {
                            owner.logger.w("Camera", "getCameraParameters(). Could not work with camera parameters.")
                        }
                    }
                }

                // Defers the zoom work to the view's handler instead of running it inside the
                // gesture callback; handler is null while detached, so the step is dropped then.
                // Returning true tells the detector the event was consumed, so the next
                // scaleFactor is relative to this one.
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val scaleFactor = detector.scaleFactor
                    this@CameraPreviewView.handler?.post { zoomByScale(this@CameraPreviewView, scaleFactor) }
                    return true
                }
            }
            scaleDetector = ScaleGestureDetector(context, listener)
        }
    }

    /**
     * Adds one condition to the base check: no autofocus may be in progress. Both onTouchEvent and
     * triggerAutoFocus rely on this.
     */
    override fun R(): Boolean {
        logger.logMethod()

        return super.R() && !focusInProgress
    }

    /**
     * Moves to the UI thread so onAutoFocusResult works with the view state there.
     */
    override fun onAutoFocus(success: Boolean, camera: Camera) {
        logger.logMethod()
        post {
            this.onAutoFocusResult(success, camera)
        }
    }

    /**
     * Keeps the camera for the zoom and shutter-sound code, then runs the open callback on the UI
     * thread.
     */
    override fun T(camera: Camera) {
        logger.logMethod()
        super.T(camera)
        this.camera = camera
        post {
            this.cameraOpenCallback.run()
        }
    }

    /**
     * Acts only while resumed. It clears the focus state, applies picture settings, focus areas
     * (now the center default, since focusRect and touchPoints were just cleared), optical and
     * absolute zoom, and pushes them synchronously.
     */
    override fun X() {
        logger.logMethod()
        if (resumed) {
            touchPoints = emptyList()
            focusRect = null
            focusInProgress = false

            this.cameraParameters?.let {
                try {
                    this.configurePictureParameters(it)
                    this.applyFocusAndMeteringAreas(it)
                    this.applyOpticalZoom(it)
                    this.applyAbsoluteZoom(it)
                    // The parameters are written before the frame callback is attached with the
                    // current preview size.
                    setCameraParametersSync(it)
                    this.previewSize?.let { size ->
                        previewBuffer.attachPreviewCallback(
                            size.width,
                            size.height
                        )
                        // The finder overlay update and layout change views, so they are posted to
                        // the UI thread.
                        this.post {
                            this.applyPreviewSize(size)
                        }
                    }
                } catch (e: CameraParametersException) {
                    // A CameraParametersException skips the rest of the setup, but super.X() below
                    // still runs.
                    logger.logException(e)
                }
                super.X()
            }
            // The delayed restartPreview is scheduled even when cameraParameters was null.
            scheduleFocusReset()
        }
    }

    /**
     * Synchronized on the view, so transactions started from different threads run one at a time.
     */
    @Synchronized
    override fun Z(xact: CameraTransaction) {
        logger.logMethod()
        super.Z(xact)
    }

    /**
     * Cancels the pending preview restart first, then marks the view not resumed and detaches the
     * frame callback.
     */
    override fun U() {
        logger.logMethod()
        this.removeCallbacks(focusResetRunnable)
        super.U()
        this.resumed = false
        this.previewBuffer.detachPreviewCallback()
    }

    /**
     * Ignored unless resumed.
     */
    override fun Y() {
        logger.logMethod()
        if (this.resumed) {
            super.Y()
        }
    }

    /**
     * resumed becomes true only after super.V() returns.
     */
    override fun V() {
        logger.logMethod()
        super.V()
        this.resumed = true
    }

    /**
     * Requires both the resumed state and loaded camera parameters.
     */
    override fun W() {
        logger.logMethod()
        if (this.resumed && this.cameraParameters != null) {
            super.W()
        }
    }

    /**
     * Defers to triggerAutoFocus on the UI thread, which applies the timing and state checks
     * before calling super.D().
     */
    override fun D() {
        logger.logMethod()
        post {
            this.triggerAutoFocus()
        }
    }

    /**
     * Clears focusInProgress and the 5-second timeout, then calls showFocusIndicator(false) on the
     * UI thread. onTouchEvent calls this when a pinch starts.
     */
    override fun G() {
        logger.logMethod()
        super.G()
        focusInProgress = false
        focusHandler.removeCallbacks(focusResetRunnable)
        post { this.showFocusIndicator(false) }
    }

    /**
     * Starts autofocus only if 3000 ms have passed since the last success and R() allows it. For
     * example, a success at t=10000 blocks new focus until t=13000. Otherwise the callback is told
     * that focus is unavailable.
     */
    private fun triggerAutoFocus() {
        if (System.currentTimeMillis() - lastFocusTimeMillis >= 3000 && this.R()) {
            // Arms a 5-second timeout that restarts the preview if no result arrives;
            // onAutoFocusResult and G() remove it.
            focusHandler.removeCallbacks(focusResetRunnable)
            focusHandler.postDelayed(focusResetRunnable, 5000)
            focusInProgress = true

            try {
                val parameters = cameraParameters
                // Here the square from the tap becomes the focus and metering area through
                // getAreas.
                ParamsChecks.prepareAutoFocus(parameters)
                this.applyFocusAndMeteringAreas(parameters)
                this.setCameraParameters(parameters)
                super.D()
            } catch (runtimeException: RuntimeException) {
                logger.logException(runtimeException)
            }
        } else {
            autofocusCallback.onFocusUnavailable()
        }
    }

    /**
     * A result that arrives after a cancel or timeout is ignored for the indicator. The timestamp
     * and the callback are still updated in every case.
     */
    private fun onAutoFocusResult(success: Boolean, camera: Camera) {
        if (focusInProgress) {
            this.showFocusIndicator(success)
            focusHandler.removeCallbacks(focusResetRunnable)
            focusInProgress = false
            super.onAutoFocus(success, camera)
        }
        // A failure resets the timestamp to 0, so the 3000 ms gate in triggerAutoFocus opens again
        // at once.
        lastFocusTimeMillis = if (success) System.currentTimeMillis() else 0
        autofocusCallback.onFocusUnavailable()
    }

    /**
     * A detach shuts the executor down, so it must be rebuilt here before frames arrive again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        previewBuffer.restartFrameExecutor()
        this.installScaleListener()
    }

    override fun onDetachedFromWindow() {
        logger.logMethod()
        super.onDetachedFromWindow()
        // After shutdown, tasks already queued still run. New submissions are stopped by the
        // isShutdown checks or dropped by DiscardPolicy until the next attach rebuilds the
        // executor.
        previewBuffer.frameExecutor.shutdown()
    }

    /**
     * Two or more pointers cancel focus and feed the scale detector. A single-finger ACTION_DOWN
     * places the focus square if R() allows it and tap focus is on. Every other event goes to the
     * base view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (pinchZoomEnabled.get() && event.pointerCount > 1) {
            G()
            if (this.scaleDetector != null) {
                this.scaleDetector!!.onTouchEvent(event)
            }
            return true
        } else  if (event.action == MotionEvent.ACTION_DOWN && this.R() && autoFocusOnTouch) {
            if (event.pointerCount == 1) {
                onTouchFocus(event)
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Checks whether the container and the preview have the same orientation.
     *
     * @param view The container view
     * @param previewSize The preview size
     * @return true if the orientation of the view and of the preview are same
     */
    private fun isOrientationMatching(view: View, previewSize: Size): Boolean {
        // True when both are landscape (or square) or both are portrait. A square view with a
        // portrait preview does not match.
        return (view.measuredWidth >= view.measuredHeight && previewSize.width >= previewSize.height)
                || (view.measuredWidth < view.measuredHeight && previewSize.width < previewSize.height)
    }

    /**
     * Smooth zoom is started on the camera directly. Otherwise the step is only written into
     * parameters and takes effect when the caller applies them. Nothing happens when zoom is
     * unsupported.
     */
    private fun applyZoomIfChanged(targetZoom: Int, currentZoom: Int?, parameters: Camera.Parameters, camera: Camera) {
        if (currentZoom == null || targetZoom != currentZoom) {
            if (parameters.isZoomSupported) {
                if (parameters.isSmoothZoomSupported) {
                    camera.startSmoothZoom(targetZoom)
                } else {
                    parameters.zoom = targetZoom
                }
            }
        }
    }

    /**
     * Example: ratios 100,150,200,300 give minZoom 1 and maxZoom 3. A factor of 1.7 (value 170)
     * finds the first ratio above 170 at index 2 and returns step 1. Factors at or beyond the ends
     * return 0 or maxZoom.
     */
    private fun findZoomStep(minZoom: Int, maxZoom: Int, parameters: Camera.Parameters, ratios: List<Int>, value: Float): Int {
        return when {
            absoluteZoomValue <= minZoom -> 0
            absoluteZoomValue >= maxZoom -> parameters.maxZoom
            else -> ratios.indexOfFirst { it > value } - 1
        }
    }

    /**
     * Returns the visible part of the preview as normalized coordinates.
     */
    private fun computeViewportRect(previewWidth: Int, previewHeight: Int, previewMode: CameraPreviewMode): RectF {
        // FIT_IN shows the whole preview, so the viewport is the full unit square.
        if (previewMode == CameraPreviewMode.FIT_IN) {
            return RectF(0f, 0f, 1f, 1f)
        }
        val viewWidth = measuredWidth
        val viewHeight = measuredHeight
        val heightRatio = viewHeight / previewHeight.toDouble()
        val widthRatio = viewWidth / previewWidth.toDouble()
        val scaledWidth: Int
        val scaledHeight: Int
        // Fill scaling uses the larger ratio so the preview covers the view, and the overflow on
        // one axis is cropped evenly. Example: a 1000x1000 view over a 2000x1000 preview scales to
        // 2000x1000 with offsetX 500, giving a viewport from 0.25 to 0.75 horizontally.
        if (heightRatio > widthRatio) {
            scaledWidth = (previewWidth * heightRatio).toInt()
            scaledHeight = viewHeight
        } else {
            scaledHeight = (previewHeight * widthRatio).toInt()
            scaledWidth = viewWidth
        }
        val offsetX = (scaledWidth - viewWidth) / 2
        val offsetY = (scaledHeight - viewHeight) / 2
        val top = (offsetY / scaledHeight.toFloat()).coerceIn(0f, 1f)
        val left = (offsetX / scaledWidth.toFloat()).coerceIn(0f, 1f)
        val bottom = ((scaledHeight - offsetY) / scaledHeight.toFloat()).coerceIn(0f, 1f)
        val right = ((scaledWidth - offsetX) / scaledWidth.toFloat()).coerceIn(0f, 1f)
        return RectF(left, top, right, bottom)
    }

    /**
     * Returns the finder view area mapped onto the preview as normalized coordinates,
     * or null if there is no visible finder view.
     */
    private fun computeFinderRect(previewWidth: Int, previewHeight: Int, previewMode: CameraPreviewMode): RectF? {
        // Finds the finder in the grandparent container and shrinks its drawing rect by its
        // padding. The result is moved into container coordinates and then expressed as fractions
        // of the scaled preview.
        if (parent != null && parent.parent != null) {
            val container = parent.parent as? ViewGroup ?: return null
            if (finderViewId == -1) return null
            val finder = container.findViewById<View>(finderViewId)
            if (finder != null && finder.visibility == View.VISIBLE) {
                val containerWidth = container.measuredWidth
                val containerHeight = container.measuredHeight
                val drawingRect = Rect()
                finder.getDrawingRect(drawingRect)
                // Converts the finder's local drawing rect into the container's coordinate space.
                container.offsetDescendantRectToMyCoords(finder, drawingRect)
                var paddingLeft = finder.paddingLeft
                var paddingTop = finder.paddingTop
                var paddingRight = finder.paddingRight
                var paddingBottom = finder.paddingBottom
                // A FinderOverlayView supplies its overlay insets in place of its view padding.
                if (finder is FinderOverlayView) {
                    paddingLeft = finder.overlayLeftPadding
                    paddingRight = finder.overlayRightPadding
                    paddingTop = finder.overlayTopPadding
                    paddingBottom = finder.overlayBottomPadding
                }
                val finderRect = Rect(
                    drawingRect.left + paddingLeft,
                    drawingRect.top + paddingTop,
                    drawingRect.right - paddingRight,
                    drawingRect.bottom - paddingBottom
                )
                val heightRatio = containerHeight / previewHeight.toDouble()
                val widthRatio = containerWidth / previewWidth.toDouble()
                val scaledWidth: Int
                val scaledHeight: Int
                // The test flips for FILL_IN. Fill scales by the larger ratio and fit by the
                // smaller, so a true result always means scaling to the container width.
                if (if (previewMode == CameraPreviewMode.FILL_IN) !(heightRatio > widthRatio) else heightRatio > widthRatio) {
                    scaledHeight = (previewHeight * widthRatio).toInt()
                    scaledWidth = containerWidth
                } else {
                    scaledWidth = (previewWidth * heightRatio).toInt()
                    scaledHeight = containerHeight
                }
                // In fit mode the scaled preview is smaller than the container and the offsets are
                // negative. In both modes, adding them moves finder coordinates from container
                // space into preview space.
                val offsetX = (scaledWidth - containerWidth) / 2
                val offsetY = (scaledHeight - containerHeight) / 2
                val top = ((finderRect.top + offsetY) / scaledHeight.toFloat()).coerceIn(0f, 1f)
                val left = ((finderRect.left + offsetX) / scaledWidth.toFloat()).coerceIn(0f, 1f)
                val bottom = ((offsetY + finderRect.bottom) / scaledHeight.toFloat()).coerceIn(0f, 1f)
                val right = ((offsetX + finderRect.right) / scaledWidth.toFloat()).coerceIn(0f, 1f)
                return RectF(left, top, right, bottom)
            }
        }
        return null
    }

    /**
     * Sets equal left/right and top/bottom margins from the scale factors of the current preview
     * mode, so the child is centered in the container. For example, a 1000-pixel-wide container
     * with a width factor of 0.8 gets 100-pixel side margins.
     */
    private fun layoutPreviewCentered(container: View, child: View, previewSize: Size) {
        var previewSize = previewSize
        val disp = display
        // Without a display, nothing is laid out.
        if (disp != null) {
            val displayRotation = disp.rotation
            // Landscape displays must ensure the PreviewSize is landscape
            if (OrientationUtils.isRotated(this.context, displayRotation) && !isOrientationMatching(container, previewSize)) {
                // Swap width and height of previewSize
                previewSize = Size(previewSize.height, previewSize.width)
            }

            // Scale factors for the current preview mode
            val faktor: Pair<Float, Float> = when ((cameraHost as GalleroCameraHost).getPreviewMode()) {
                CameraPreviewMode.FIT_IN -> OrientationUtils.fitScale(container, previewSize)
                CameraPreviewMode.FILL_IN -> OrientationUtils.fillScale(container, previewSize)
            }

            // Center the child inside the container by margins
            val width = container.measuredWidth.toFloat()
            val height = container.measuredHeight.toFloat()
            val widthToShrink = width * faktor.first
            val heightToShrink = height * faktor.second
            val params = child.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = ((width - widthToShrink) / 2).toInt()
            params.rightMargin = params.leftMargin
            params.topMargin = ((height - heightToShrink) / 2).toInt()
            params.bottomMargin = params.topMargin
            child.layoutParams = params
        }
    }

    /**
     * Draws the focus square after the children so it appears on top of the preview.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (focusRect != null) {
            canvas.drawRect(focusRect!!, focusPaint)
        }
    }

    /**
     * Called upon touch to focus the camera
     * @param event - the touchevent
     */
    private fun onTouchFocus(event: MotionEvent) {
        // Resetting to white marks a new tap whose result is not shown yet. setColor also restores
        // full alpha after an earlier hide.
        focusPaint.color = resources.getColor(android.R.color.white)
        val xPos = event.x
        val yPos = event.y
        // A 150-pixel square centered on the touch; getAreas maps it into camera coordinates.
        this.focusRect = Rect(
            (xPos - 75f).toInt(),
            (yPos - 75f).toInt(),
            (xPos + 75f).toInt(),
            (yPos + 75f).toInt()
        )
        invalidate()
        // Goes through the D() override, so a tap is deferred and gated like any other focus
        // request.
        D()
    }

    /**
     * Show the result of the AutoFocus operation
     * @param success  true if the camera was able to focus, false otherwise
     */
    private fun showFocusIndicator(success: Boolean) {
        // If a result color is already shown, the square is hidden with alpha 0 instead. Otherwise
        // it turns green on success or red on failure and is hidden one second later. G() calls
        // this with false, so cancelling on a white square turns it red.
        if (focusRect != null) {
            if (focusPaint.color != Color.WHITE) {
                focusPaint.alpha = 0
                invalidate()
                return
            }

            // Change the color of the paint
            focusPaint.color = ContextCompat.getColor(context, if (success) android.R.color.holo_green_light else android.R.color.holo_red_light)
            invalidate()

            // Hide again
            postDelayed({ this.clearFocusRect() }, 1000)
        }
    }

    /**
     * Stops the preview and resets the camera parameters.
     */
    fun restartPreview() {
        // Also the target of focusResetRunnable. It cancels focus through G(), then reads, checks
        // and reapplies the camera parameters; runtime failures are only logged.
        logger.logMethod()
        G()
        try {
            val parameters = getCameraParameters()
            ParamsChecks.validateParams(parameters)
            setCameraParameters(parameters)
        } catch (e: RuntimeException) {
            logger.logException(e)
        }

    }

    /**
     * Clears the focus rectangle
     */
    private fun clearFocusRect() {
        // Hides the square only after a result color was set. A square still white from a newer
        // tap stays visible.
        if (focusPaint.color != Color.WHITE) {
            focusPaint.alpha = 0
            invalidate()
        }
    }

    /**
     * The overlay receives the raw camera size; layoutFinderOverlay receives it as a Size for its
     * orientation check.
     */
    private fun applyPreviewSize(previewSize: Camera.Size) {
        this.updateFinderOverlay(previewSize)
        this.layoutFinderOverlay(Size(previewSize.width, previewSize.height))
    }

    @Throws(CameraParametersException::class)
    private fun configurePictureParameters(parameters: Camera.Parameters) {
        // The picture size comes from the camera host; pictures are JPEG at quality 100.
        val resolution = cameraHost.b(null, parameters)
        parameters.setPictureSize(resolution.width, resolution.height)
        parameters.pictureFormat = ImageFormat.JPEG
        parameters.jpegQuality = 100

        // Set text scene mode if available
        val sceneModes = parameters.supportedSceneModes
        // supportedSceneModes returns null when scene modes are unsupported, which the null check
        // covers.
        if (sceneModes != null && sceneModes.contains("text")) {
            parameters.sceneMode = "text"
        }
    }

    /**
     * Areas are set only when the camera supports at least one of them; each call to getAreas
     * builds a fresh list.
     */
    private fun applyFocusAndMeteringAreas(parameters: Camera.Parameters) {
        if (parameters.maxNumFocusAreas > 0) {
            parameters.focusAreas = getAreas()
        }
        if (parameters.maxNumMeteringAreas > 0) {
            parameters.meteringAreas = getAreas()
        }
    }

    /**
     * Looks for the finder in the grandparent and then one level higher; only a FinderOverlay
     * receives the size.
     */
    private fun updateFinderOverlay(previewSize: Camera.Size) {
        if (parent != null && parent.parent != null && finderViewId != -1) {
            val container: ViewGroup = parent.parent as? ViewGroup ?: return
            val finder: View = container.findViewById(finderViewId)
                ?: (container.parent as? ViewGroup)?.findViewById<View>(finderViewId)
                ?: return
            if (finder !is FinderOverlay) return

            // WARNING: Camera preview size does not comply with the orientation of the layout.
            //          Thus we flip width and height depending on the orientation.
            val finderWidth: Int
            val finderHeight: Int
            // Example: a 1920x1080 preview at orientation 90 gives the finder 1080x1920. At 0 or
            // 180 it gets 1920x1080, whatever order the camera reports.
            if (this.displayOrientation == 0 || this.displayOrientation == 180) {
                // stay
                finderWidth = if (previewSize.width < previewSize.height) previewSize.height else previewSize.width
                finderHeight = if (previewSize.width < previewSize.height) previewSize.width else previewSize.height
            } else {
                // flip
                finderWidth = if (previewSize.width > previewSize.height) previewSize.height else previewSize.width
                finderHeight = if (previewSize.width > previewSize.height) previewSize.width else previewSize.height
            }
            finder.onPreviewSizeChanged(finderWidth, finderHeight, (cameraHost as GalleroCameraHost).getPreviewMode())
        }
    }

    /**
     * Lays out only the first BarcodeResultOverlay among the grandparent's children; the return
     * inside forEach exits this whole function.
     */
    private fun layoutFinderOverlay(previewSize: Size) {
        val cameraParent = parent?.parent as? ViewGroup ?: return
        val childCandidates = cameraParent.children
        childCandidates.forEach {
             if (it is BarcodeResultOverlay) {
                 layoutPreviewCentered(cameraParent, it, previewSize)
                 return
             }
        }
    }

    fun setFinderViewId(value: Int) {
        this.finderViewId = value
    }

    /**
     * Posted to the view's handler, so nothing happens while detached. The setting is applied only
     * if the camera info allows disabling the shutter sound, and failures are logged.
     */
    fun setShutterSound(enabled: Boolean) {
        logger.logMethod()
        handler?.post {
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(0, cameraInfo)
            val cameraInstance = camera
            if (cameraInstance != null && cameraInfo.canDisableShutterSound) {
                try {
                    cameraInstance.enableShutterSound(enabled)
                } catch (e: RuntimeException) {
                    Log.e("CameraView", "Could not work with camera?", e)
                }
            }
        }
    }

    /**
     * Same effect as setOpticalZoomLevel.
     */
    fun setNormalizedZoomValue(value: Float) {
        setOpticalZoomLevel(value)
    }

    /**
     * The level is stored first, so X() applies it again after a restart even if the camera is not
     * ready now. The live change runs on the view's handler; for example, level 0.25 with maxZoom
     * 40 targets step 10.
     */
    fun setOpticalZoomLevel(level: Float) {
        opticalZoomLevel = level
        handler?.post {
            camera?.let { cameraInstance ->
                try {
                    val parameters = cameraInstance.parameters
                    val currentZoom = parameters.zoom
                    val maxZoom = parameters.maxZoom
                    val desiredZoom = (maxZoom * opticalZoomLevel).toInt()

                    if (desiredZoom != currentZoom) {
                        a0(desiredZoom).apply {
                            action = Runnable { this@CameraPreviewView.setCameraParametersSync(cameraInstance.parameters) }
                        }.execute()
                    }
                } catch (e: RuntimeException) {
                    logger.w("Camera", "getCameraParameters(). Could not work with camera parameters.")
                }
            }
        }
    }

    /**
     * Sets the zoom as an absolute zoom factor.
     */
    fun setAbsoluteZoomValue(value: Float) {
        // Stores the factor for X(), then on the handler converts it to a zoom step with
        // findZoomStep. Smooth zoom is started directly, otherwise the step goes into the fetched
        // parameters, and a transaction then pushes the camera's parameters.
        absoluteZoomValue = value
        handler?.post {
            camera?.let { cameraInstance ->
                try {
                    val parameters = cameraInstance.parameters
                    val ratios = parameters.zoomRatios
                    val zoom = ratios[parameters.zoom]
                    val maxZoom = ratios[parameters.maxZoom] / 100
                    val minZoom = ratios[0] / 100
                    val value2 = absoluteZoomValue * 100
                    val zoomValue = findZoomStep(minZoom, maxZoom, parameters, ratios, value2)

                    if (zoom == null || zoomValue != zoom) {
                        if (parameters.isZoomSupported) {
                            if (parameters.isSmoothZoomSupported) {
                                cameraInstance.startSmoothZoom(zoomValue)
                            } else {
                                parameters.zoom = zoomValue
                            }
                            a0(zoomValue).apply {
                                action = Runnable {
                                    this@CameraPreviewView.setCameraParametersSync(
                                        cameraInstance.parameters
                                    )
                                }
                            }.execute()
                        }
                    }
                } catch (e: RuntimeException) {
                    logger.w("Camera", "getCameraParameters(). Could not work with camera parameters.")
                }

            }
        }
    }

    /**
     * Sets whether tapping the preview triggers autofocus.
     */
    fun setAutoFocusOnTouch(autoFocusOnTouch: Boolean) {
        this.autoFocusOnTouch = autoFocusOnTouch
    }

    /**
     * Set the callback for autofocus operations.
     * @param callback instance of AutofocusCallback interface
     */
    fun setAutofocusCallback(callback: AutofocusCallback?) {
        logger.logMethod()
        autofocusCallback = callback ?: AutofocusCallback.noOp()
    }

    /**
     * The host must be the camera host type cast here; any other host type throws
     * ClassCastException.
     */
    fun setCameraModule(cameraModule: CameraModule) {
        (cameraHost as GalleroCameraHost).setCameraModule(cameraModule)
    }

    /**
     * To set the callback that is called after the camera is opened.
     */
    fun setCameraOpenCallback(callback: VoidAction?) {
        logger.logMethod()
        cameraOpenCallback = callback ?: VoidAction.emptyAction
    }

    /**
     * To set the callback that is called on image capture.
     */
    fun setCaptureCallback(captureCallback: CaptureCallback) {
        logger.logMethod()
        (cameraHost as GalleroCameraHost).setOnCaptureCallback(captureCallback::onImageCaptured)
    }

    /**
     * An unset level of -1 is below any non-negative minimum, so setting a range also moves an
     * unset level to range.minZoomRatio.
     */
    fun setOpticalZoomRange(range: ZoomRange) {
        this.zoomRange = range

        // Moves the current level up to range.minZoomRatio when below it, and down to range.maxZoomRatio when above
        // it.
        if (opticalZoomLevel < range.minZoomRatio) {
            setOpticalZoomLevel(range.minZoomRatio)
        }
        if (opticalZoomLevel > range.maxZoomRatio) {
            setOpticalZoomLevel(range.maxZoomRatio)
        }
    }

    fun takePicture(pictureCallback: PathDataConsumer) {
        logger.logMethod()
        val camHost = cameraHost as GalleroCameraHost
        camHost.takePicture(pictureCallback)
    }

    /**
     * Receives preview frames and dispatches them to the registered frame handlers on a worker thread.
     */
    private inner class FrameDispatcher : PreviewBuffer, Camera.PreviewCallback {

        /**
         * Size of the buffers attached last. processFrame and mirrorFrame use it for frame
         * metadata and mirroring.
         */
        private var previewHeight: Int = 0

        private var previewWidth: Int = 0

        /**
         * Raised by a task queued just before each frame's processing and lowered when that
         * frame's buffer is released. onPreviewFrame rejects frames while it is 1 or more.
         */
        private val framesInFlight: AtomicInteger = AtomicInteger(0)

        /**
         * Insertion-ordered, so frames are offered to handlers in registration order. Access is
         * guarded by synchronizing on the set itself.
         */
        private val frameHandlers: MutableSet<FrameScanner> = LinkedHashSet()

        var frameExecutor: ThreadPoolExecutor = newFrameExecutor()

        /**
         * One thread and an unbounded queue run all frame tasks in submission order. DiscardPolicy
         * silently drops tasks submitted after shutdown instead of throwing.
         */
        private fun newFrameExecutor(): ThreadPoolExecutor = ThreadPoolExecutor(
            1,
            1,
            0,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue<Runnable>(),
            ThreadFactory { runnable -> Thread(runnable).apply { name = "FRAME_DISPATCHER" } },
            ThreadPoolExecutor.DiscardPolicy()
        )

        @Synchronized
        fun restartFrameExecutor() {
            // Replaces only a shut-down executor. The counter is reset because release tasks that
            // would lower it may never have run.
            if (!frameExecutor.isShutdown) return
            framesInFlight.set(0)
            frameExecutor = newFrameExecutor()
        }

        /**
         * Busy from the moment a frame's increment task runs until its releaseFrame runs.
         */
        fun isBusy(): Boolean {
            return framesInFlight.get() >= 1
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : FrameScanner> getFrameHandler(clazz: Class<T>): T? {
            logger.logMethod()
            return this.frameHandlers.firstOrNull { it.javaClass == clazz } as? T
        }

        override fun addFrameHandler(frameHandler: FrameScanner) {
            logger.logMethod()
            synchronized(this.frameHandlers) {
                frameHandlers.add(frameHandler)
            }
        }

        @Synchronized
        fun detachPreviewCallback() {
            this@CameraPreviewView.setPreviewCallback(null)
        }

        @Synchronized
        fun attachPreviewCallback(width: Int, height: Int) {
            // Removes the callback before changing the sizes, then reattaches it and allocates two
            // buffers at the new size.
            this@CameraPreviewView.setPreviewCallbackSync(null)
            previewWidth = width
            previewHeight = height
            this@CameraPreviewView.setPreviewCallbackSync(this)
            this@CameraPreviewView.C(this.allocateFrameBuffer(width, height))
            this@CameraPreviewView.C(this.allocateFrameBuffer(width, height))
        }

        /**
         * NV21 uses 12 bits per pixel, so a 640x480 frame needs 12 * 307200 / 8 = 460800 bytes.
         */
        fun allocateFrameBuffer(frameWidth: Int, frameHeight: Int): ByteArray {
            val bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21)
            return ByteArray(bitsPerPixel * (frameWidth * frameHeight) / Byte.SIZE_BITS)
        }

        @Synchronized
        override fun onPreviewFrame(frame: ByteArray?, camera: Camera) {
            // A null frame is ignored without releasing anything.
            if (frame == null) return
            when {
                // While another frame is in process, this one is passed to B unprocessed and a
                // warning is logged.
                this.isBusy() -> {
                    this@CameraPreviewView.B(frame)
                    logger.w("Camera", "Frame rejected - too many frames in processing")
                }
                else -> {
                    synchronized(this.frameHandlers) {
                        this.dispatchFrame(frame)
                    }
                }
            }
        }

        /**
         * The increment is queued before the processing task. On the single worker, the counter is
         * raised before processFrame starts and stays raised until the release task queued by
         * finishFrame runs.
         */
        fun dispatchFrame(frame: ByteArray) {
            if (frameExecutor.isShutdown) return
            try {
                frameExecutor.execute { this.incrementInFlight() }
                frameExecutor.execute { this.processFrame(frame) }
            } catch (exception: Exception) {
                logger.logException(exception)
            }
        }

        /**
         * Runs on the worker thread. It picks the orientation, computes viewport and finder
         * rectangles for an orientation-corrected preview size and hands the finder corners to the
         * camera host. It then mirrors front-camera frames and queues one delivery per handler,
         * followed by the release.
         */
        fun processFrame(frame: ByteArray) {
            // Shared by all deliveries of this frame; once one handler returns true, the later
            // ones skip it.
            val bounds = AtomicBoolean(false)

            val sourceWidth = this.previewWidth
            val sourceHeight = this.previewHeight

            val orientation: Int
            var viewportRect = RectF(0f, 0f, 1f, 1f)

            // A mirrored front camera gets the opposite rotation; for example, 90 becomes 270.
            if (this.isFrontMirrored) {
                // Reverse the orientation for front camera
                orientation = (this@CameraPreviewView.displayOrientation + 180) % 360
            } else {
                orientation = this@CameraPreviewView.displayOrientation
            }

            val params = this@CameraPreviewView.cameraParameters
            var finderRectPixels: Rect? = null
            if (params != null) {
                val previewSize = params.previewSize
                val width: Int
                val height: Int
                // Same flip as updateFinderOverlay: at 0 or 180 the longer side becomes the width,
                // otherwise the shorter.
                if (orientation == 0 || orientation == 180) {
                    width = if (previewSize.width < previewSize.height) previewSize.height else previewSize.width
                    height = if (previewSize.width < previewSize.height) previewSize.width else previewSize.height
                } else {
                    width = if (previewSize.width > previewSize.height) previewSize.height else previewSize.width
                    height = if (previewSize.width > previewSize.height) previewSize.width else previewSize.height
                }
                val previewMode = (this@CameraPreviewView.cameraHost as GalleroCameraHost).getPreviewMode()
                val finderRect = this@CameraPreviewView.computeFinderRect(width, height, previewMode)
                viewportRect = this@CameraPreviewView.computeViewportRect(width, height, previewMode)
                if (finderRect != null) {
                    finderRectPixels = Rect(
                        (finderRect.left * width).toInt(),
                        (finderRect.top * height).toInt(),
                        (finderRect.right * width).toInt(),
                        (finderRect.bottom * height).toInt()
                    )
                    val inner = finderRectPixels
                    // A finder that falls outside the frame or is empty in either dimension aborts
                    // this frame, but finishFrame still releases the buffer.
                    if (inner.left < 0 || inner.left > width
                        || inner.top < 0 || inner.top > height
                        || inner.right < 0 || inner.right > width
                        || inner.bottom < 0 || inner.bottom > height
                        || inner.width() <= 0 || inner.height() <= 0
                    ) {
                        logger.w("Camera", "Finder overlay layout does not fit to the Camera preview frame.")
                        this.finishFrame(frame)
                        return
                    }
                }
                // Feed finders to cameraHost
                var finders: List<PointF> = emptyList()
                if (finderRect != null) {
                    // Corners run clockwise from top-left in normalized coordinates; an empty list
                    // is sent when there is no finder.
                    finders = listOf(
                        PointF(finderRect.left, finderRect.top),
                        PointF(finderRect.right, finderRect.top),
                        PointF(finderRect.right, finderRect.bottom),
                        PointF(finderRect.left, finderRect.bottom)
                    )
                }
                (this@CameraPreviewView.cameraHost as GalleroCameraHost).setFinderPoints(finders)
            }

            var finalFrame = frame
            // Handlers receive the mirrored bytes, while the original buffer is the one released.
            if ((this@CameraPreviewView.cameraHost as GalleroCameraHost).getCameraModule() == CameraModule.FRONT) finalFrame = this.mirrorFrame(frame)

            synchronized(this.frameHandlers) {
                for (f in frameHandlers) {
                    // Each delivery is queued, not run here. The release queued by finishFrame
                    // comes after all of them and so runs after them on the single thread.
                    this.dispatchToHandler(bounds, f, finalFrame, sourceWidth, sourceHeight, orientation, finderRectPixels, viewportRect)
                }
            }
            finishFrame(frame)
        }

        fun dispatchToHandler(
            bounds: AtomicBoolean,
            f: FrameScanner,
            finalFrame: ByteArray,
            width: Int,
            height: Int,
            orientation: Int,
            finderRectPixels: Rect?,
            viewportRect: RectF
        ) {
            if (frameExecutor.isShutdown) return
            try {
                frameExecutor.execute { this.deliverToHandler(bounds, f, finalFrame, width, height, orientation, finderRectPixels, viewportRect) }
            } catch (exception: Exception) {
                logger.logException(exception)
            }
        }

        private fun deliverToHandler(
            bounds: AtomicBoolean,
            f: FrameScanner,
            finalFrame: ByteArray,
            width: Int,
            height: Int,
            orientation: Int,
            finderRectPixels: Rect?,
            viewportRect: RectF
        ) {
            // Handlers after the first one that returns true skip the frame.
            if (bounds.get()) return
            bounds.set(
                f.processFrame(
                    FrameScanner.Frame(
                        finalFrame,
                        width,
                        height,
                        orientation,
                        finderRectPixels,
                        viewportRect,
                        this@CameraPreviewView.targetWidth,
                        this@CameraPreviewView.targetHeight
                    )
                )
            )
        }

        /**
         * Flips horizontally at display orientation 0 or 180 and vertically otherwise, then
         * returns the bytes JpegUtils.encodeJpeg produces from the flipped bitmap. Both bitmaps
         * are recycled once encoded.
         */
        fun mirrorFrame(frame: ByteArray): ByteArray {
            val bitmap = ImageConverter.nv21ToBitmap(frame, previewWidth, previewHeight, 0)
            val matrix = Matrix()
            if (displayOrientation == 0 || displayOrientation == 180) {
                matrix.preScale(-1f, 1f)
            } else {
                matrix.preScale(1f, -1f)
            }
            val flipped = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                previewWidth,
                previewHeight,
                matrix,
                true
            )
            val result = JpegUtils.encodeJpeg(flipped, previewWidth, previewHeight)
            bitmap.recycle()
            flipped.recycle()
            return result
        }

        /**
         * True only for a front-facing camera whose display orientation is 90 or 270.
         */
        private val isFrontMirrored: Boolean
            get() {
                val cameraInfo = Camera.CameraInfo()
                Camera.getCameraInfo(cameraHost.a(), cameraInfo)
                return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && displayOrientation % 180 != 0
            }

        /**
         * Queued after the frame's deliveries, so the buffer is released only once they have run.
         */
        private fun finishFrame(frame: ByteArray) {
            if (frameExecutor.isShutdown) return
            try {
                frameExecutor.execute { releaseFrame(frame) }
            } catch (exception: Exception) {
                logger.logException(exception)
            }
        }

        private fun incrementInFlight() {
            logger.logMethod()
            framesInFlight.incrementAndGet()
        }

        /**
         * Lowers the counter so the next preview frame is accepted, then passes the buffer to B.
         */
        private fun releaseFrame(frame: ByteArray) {
            logger.logMethod()
            framesInFlight.decrementAndGet()
            this@CameraPreviewView.B(frame)
        }
    }

    /**
     * Has one method, so a lambda can implement it. triggerAutoFocus calls it when it refuses, and
     * onAutoFocusResult calls it after every focus result.
     */
    fun interface AutofocusCallback {
        fun onFocusUnavailable()

        companion object {
            private val NO_OP: AutofocusCallback = AutofocusCallback {}

            // Returns the same shared instance every time.
            fun noOp(): AutofocusCallback {
                return NO_OP
            }
        }
    }

}
