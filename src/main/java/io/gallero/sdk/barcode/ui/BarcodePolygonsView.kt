/*
 * Draws animated outlines over barcodes found in camera frames and places a clickable item view
 * near each one. Each frame result reaches handleFrameResult, which keeps every barcode for 700 ms
 * after it was last seen and posts updatePolygons with the kept list. updatePolygons matches items
 * to existing BarcodePolygon objects by format and text. In lifecycle coroutines it then resolves
 * styles through the appearance delegate, binds item views, configures paints and retargets spring
 * animations. While attached, a ValueAnimator ticks every frame to rebuild each path from its
 * animated coordinates, reposition item views and invalidate. onDraw paints the paths, and touches
 * are hit-tested against path bounds.
 */
package io.gallero.sdk.barcode.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.alpha
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.barcode.BarcodeDetectorFrameHandler
import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import kotlinx.coroutines.launch
import unnamed.BarcodePolygonStyler
import unnamed.BarcodePolygonsButtonFactory
import unnamed.BarcodeResultOverlay
import unnamed.CoordinateMapper
import unnamed.DefaultBarcodeItemViewBinder
import unnamed.DimensRes
import unnamed.FrameResult
import unnamed.FrameScanner
import unnamed.PolygonViewPositioner
import unnamed.ResourceStyleables
import unnamed.ViewFrameScanner

/**
 * Supplies frameHandler and barcodesResultHandler for BarcodeResultOverlay, and renders whatever
 * the polygons list holds.
 */
class BarcodePolygonsView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), BarcodeResultOverlay {

    /**
     * drawPolygon is the only mutable field. The use-fill flags decide whether onDraw paints a
     * fill under the stroke, and fill colours are painted at one fifth of their alpha.
     */
    data class BarcodePolygonStyle(
        var drawPolygon: Boolean,
        val useFill: Boolean,
        val useFillHighlighted: Boolean,
        val cornerRadius: Float,
        val strokeWidth: Float,
        val strokeColor: Int,
        val strokeHighlightedColor: Int,
        val fillColor: Int,
        val fillHighlightedColor: Int,
        val shouldDrawShadows: Boolean
    )

    /**
     * Stored on each BarcodePolygon and read by the item view binder when the view is bound.
     */
    data class BarcodeTextViewStyle(
        val textColor: Int,
        val textHighlightedColor: Int,
        val textContainerColor: Int,
        val textContainerHighlightedColor: Int,
        val textFormat: BarcodeOverlayTextFormat
    )

    /**
     * Called for every polygon on each update with the view-wide defaults; the returned style
     * replaces the one the polygon holds.
     */
    interface BarcodeAppearanceDelegate {
        fun resolvePolygonStyle(defaultStyle: BarcodePolygonStyle, barcodeItem: BarcodeItem): BarcodePolygonStyle
        fun resolveTextStyle(defaultStyle: BarcodeTextViewStyle, barcodeItem: BarcodeItem): BarcodeTextViewStyle
    }

    interface BarcodeHighlightDelegate

    /**
     * Value 0 selects previewBounds.left as the x offset in toViewPoints; any other value swaps
     * left and top. It is also passed to frameTransform on every frame.
     */
    internal var orientation: Int = 0
    /**
     * No frame is processed while this or viewHeight is 0, because toViewPoints divides by both.
     */
    internal var viewWidth: Int = 0
    internal var viewHeight: Int = 0
    /**
     * Per-frame ticker created on attach and cancelled on detach.
     */
    private var animator: ValueAnimator? = null

    override val frameHandler: FrameScanner = ViewFrameScanner(this)
    /**
     * handleFrameResult only records timestamps here and leaves the polygon update to post, so
     * views are touched on the view's thread.
     */
    override val barcodesResultHandler = BarcodeDetectorFrameHandler.Listener { handleFrameResult(it) }

    /**
     * State kept for one barcode across frames, as long as later frames report the same format and
     * text.
     */
    class BarcodePolygon(
        val barcodeItem: BarcodeItem,
        var polygonStyle: BarcodePolygonStyle,
        var textStyle: BarcodeTextViewStyle
    ) {
        /**
         * Item view currently bound to this polygon; cleared when the barcode drops out of the
         * list.
         */
        var view: View? = null
        /**
         * False until the first animatePolygon call, which copies the target corners straight into
         * currentPoints. onDraw skips polygons that are not yet positioned.
         */
        var positioned = false
        /**
         * Corner positions as fractions of the view size, produced by toViewPoints.
         */
        var points: List<PointF> = emptyList()
        /**
         * x,y pairs for four corners (eight floats), written by the springs and read by
         * layoutPolygonPath. The unit square is only a starting value.
         */
        val currentPoints = floatArrayOf(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f)
        /**
         * Destination for each spring; index i pairs with animators[i] and CoordinateProperty(i).
         */
        val targetPoints = floatArrayOf(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f)
        val path = Path()
        val fillPaint = Paint()
        val highlightedStrokePaint = Paint()
        /**
         * Set up by applyHighlightedFill and painted by onDraw as the fill of a highlighted
         * polygon.
         */
        val highlightedShadowPaint = Paint()
        val strokePaint = Paint()
        var highlighted: Boolean = false
        /**
         * One SpringAnimation per coordinate, created once, on the first update that sees this
         * polygon.
         */
        var animators: List<SpringAnimation> = emptyList()

        /**
         * Keyed on display text and format name. equals is not overridden, so membership checks
         * such as the ones in updatePolygons compare instances.
         */
        override fun hashCode(): Int {
            return "${barcodeItem.getDisplayText()}_${barcodeItem.barcodeFormat.name}".hashCode()
        }

        override fun toString(): String {
            return "${barcodeItem.getDisplayText()}_${barcodeItem.barcodeFormat.name}"
        }
    }

    /**
     * Animatable property for a single coordinate of a polygon's current points.
     */
    class CoordinateProperty(private val coordinate: Int) :
        FloatPropertyCompat<BarcodePolygon>("coordinate$coordinate") {

        /**
         * Even indices are x coordinates and odd indices are y, so index 5 is the y of the third
         * corner.
         */
        override fun getValue(barcodeElement: BarcodePolygon): Float {
            return barcodeElement.currentPoints[coordinate]
        }

        override fun setValue(barcodeElement: BarcodePolygon, value: Float) {
            barcodeElement.currentPoints[coordinate] = value
        }
    }

    /**
     * Invoked from an item view's click listener and from an ACTION_DOWN inside a polygon's
     * bounds.
     */
    interface PolygonValueClickListener {
        fun onPolygonClick(barcode: BarcodeItem)
    }

    var polygonValueClickListener: PolygonValueClickListener? = null
    /**
     * Replaced as a whole at the end of each updatePolygons, and read by the animator tick, onDraw
     * and onTouchEvent.
     */
    private var polygons: List<BarcodePolygon> = emptyList()
    /**
     * Item view slots indexed like the polygons list and reused across updates. A slot may hold
     * null when the factory is missing.
     */
    private var polygonViews = mutableListOf<View?>()
    /**
     * Maps each barcode to the time in milliseconds when it expires. The comparator orders by
     * format, then by display text, so keys come out in a stable order, and two items equal on
     * both count as one key.
     */
    private var lastSeenTimes: MutableMap<BarcodeItem, Long> = sortedMapOf(Comparator { a, b ->
        a.barcodeFormat.compareTo(b.barcodeFormat).let {
            if (it == 0) {
                a.getDisplayText().compareTo(b.getDisplayText())
            } else {
                it
            }
        }
    })

    /**
     * Gets its bounds in onSizeChanged and its orientation on each frame, and converts a polygon's
     * fractional points into its float arrays.
     */
    private val frameTransform = CoordinateMapper()
    /**
     * Offset added to each result point before it is divided by the view size.
     */
    internal var previewBounds = Rect()

    private var polygonStyle = BarcodePolygonStyle(
        true,
        true,
        true,
        0f,
        2f,
        Color.WHITE,
        Color.BLACK,
        Color.WHITE,
        Color.BLACK,
        true,
    )
    internal var textStyle = BarcodeTextViewStyle(
        Color.WHITE,
        Color.BLACK,
        Color.BLACK,
        Color.WHITE,
        BarcodeOverlayTextFormat.CODE_AND_TYPE
    )
    var barcodeAppearanceDelegate: BarcodeAppearanceDelegate = BarcodePolygonStyler()
    var barcodeHighlightDelegate: BarcodeHighlightDelegate?
        set(value) {}
        get() = null

    var processingEnabled: Boolean
        get() = frameHandler.enabled
        set(value) {
            frameHandler.enabled = value
        }

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // FrameLayout skips onDraw unless this is cleared, and the polygons are painted in onDraw.
        setWillNotDraw(false)
        // attrs is null when the view is built in code; the defaults above then stay in force.
        attrs?.let {
            readStyleAttributes(context, it)
        }
    }


    /**
     * Builds polygonStyle and textStyle from XML attributes. drawPolygon is always true here and
     * the text format is always CODE_AND_TYPE.
     */
    private fun readStyleAttributes(context: Context, attrs: AttributeSet) {
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            ResourceStyleables.BarcodePolygonsView
        )
        try {
            val fillColor = styledAttributes.getColor(
                ResourceStyleables.BarcodePolygonsView_fillColor,
                Color.WHITE
            )
            // A colour value of 0, such as #00000000, turns the fill off; the highlighted fill
            // below follows the same rule.
            val useFill = fillColor != 0;
            val stroke = styledAttributes.getColor(
                ResourceStyleables.BarcodePolygonsView_strokeColor,
                Color.WHITE
            )
            val cornerRadius = styledAttributes.getDimension(
                ResourceStyleables.BarcodePolygonsView_cornerRadius,
                resources.getDimension(DimensRes.polygonCornerRadius)
            )
            val fillHighlightedColor = styledAttributes.getColor(
                ResourceStyleables.BarcodePolygonsView_fillHighlightedColor,
                Color.BLACK
            )
            val useFillHighlighted = fillHighlightedColor != 0;
            val strokeHighlightedColor = styledAttributes.getColor(
                ResourceStyleables.BarcodePolygonsView_strokeHighlightedColor,
                Color.BLACK
            )
            val strokeWidth = styledAttributes.getDimension(
                ResourceStyleables.BarcodePolygonsView_strokeWidth,
                resources.getDimension(DimensRes.polygonStrokeWidth)
            )
            val textColor = styledAttributes.getColor(
                ResourceStyleables.BarcodePolygonsView_textColor,
                Color.WHITE
            )
            val textContainerColor = styledAttributes.getColor(
                ResourceStyleables.BarcodePolygonsView_textContainerColor,
                Color.BLACK
            )
            val highlightedTextColor = styledAttributes.getColor(
                ResourceStyleables.BarcodePolygonsView_textHighlightedColor,
                Color.BLACK
            )
            val highlightedTextContainerColor = styledAttributes.getColor(
                ResourceStyleables.BarcodePolygonsView_textContainerHighlightedColor,
                Color.WHITE
            )
            val drawShadows = styledAttributes.getBoolean(
                ResourceStyleables.BarcodePolygonsView_shouldDrawShadows,
                false
            )
            polygonStyle = BarcodePolygonStyle(
                true,
                useFill,
                useFillHighlighted,
                cornerRadius,
                strokeWidth,
                stroke,
                strokeHighlightedColor,
                fillColor,
                fillHighlightedColor,
                drawShadows
            )
            textStyle = BarcodeTextViewStyle(
                textColor,
                highlightedTextColor,
                textContainerColor,
                highlightedTextContainerColor,
                BarcodeOverlayTextFormat.CODE_AND_TYPE
            )

        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            styledAttributes.recycle()
        }
    }

    /**
     * Keeps the RGB and scales alpha to 20%, so opaque white (alpha 255) becomes alpha 51.
     */
    private fun applyFillStyle(fillPaint: Paint, polygonStyle: BarcodePolygonStyle) {
        polygonStyle.run {
            val c = fillColor
            fillPaint.color = Color.argb(
                (c.alpha * 0.2).toInt(),
                c.red,
                c.green,
                c.blue
            )
            // Uses the same corner radius as the strokes so the fill lines up with the rounded
            // outline.
            fillPaint.pathEffect = CornerPathEffect(cornerRadius)
            fillPaint.style = Paint.Style.FILL
        }
    }

    /**
     * Like applyFillStyle but with the highlighted colour. The caller writes the result into
     * highlightedShadowPaint.
     */
    private fun applyHighlightedFill(fillPaint: Paint, polygonStyle: BarcodePolygonStyle) {
        polygonStyle.run {
            val c = fillHighlightedColor
            fillPaint.color = Color.argb(
                (c.alpha * 0.2).toInt(),
                c.red,
                c.green,
                c.blue
            )
            fillPaint.pathEffect = CornerPathEffect(cornerRadius)
            fillPaint.style = Paint.Style.FILL
        }
    }

    private fun applyHighlightedStroke(strokePaint: Paint, polygonStyle: BarcodePolygonStyle) {
        polygonStyle.run {
            strokePaint.color = strokeHighlightedColor
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = strokeWidth
            strokePaint.isAntiAlias = true
            strokePaint.pathEffect = CornerPathEffect(cornerRadius)
            strokePaint.strokeCap = Paint.Cap.SQUARE
        }
    }

    private fun applyStroke(strokePaint: Paint, polygonStyle: BarcodePolygonStyle) {
        polygonStyle.run {
            strokePaint.color = strokeColor
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = strokeWidth
            strokePaint.isAntiAlias = true
            strokePaint.pathEffect = CornerPathEffect(cornerRadius)
            strokePaint.strokeCap = Paint.Cap.SQUARE
        }
    }

    /**
     * A shadow is set only when fill is off, shadows are on and the API level is O or higher.
     * Otherwise the shadow is cleared, so a restyled polygon drops an earlier shadow.
     */
    private fun applyShadow(
        shouldDrawShadows: Boolean,
        line: Paint,
        useFill: Boolean
    ) {
        when {
            !useFill && shouldDrawShadows && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                line.setShadowLayer(35f, 0f, 0f, Color.BLACK)
            else -> line.clearShadowLayer()
        }
    }

    private fun createItemView(): View? {
        // Returns null when no factory is set. The click handler looks up the owning polygon at
        // click time, so a reused view reports the barcode it is bound to now.
        return (barcodeItemViewFactory?.createView())?.also { view ->
            view.setOnClickListener {
                polygons.find { it.view == view }?.let { polygonValueClickListener?.onPolygonClick(it.barcodeItem) }
            }
        }
    }


    /**
     * Example with orientation 0, previewBounds left 20 and top 40, point (100, 60) and a 480x640
     * view: x = 120/480 = 0.25 and y = 100/640 = 0.15625.
     */
    private fun toViewPoints(barcode: BarcodeItem): List<PointF> {
        return barcode.resultPoints.map {
            val (top, left) = when (orientation) {
                0 -> previewBounds.top to previewBounds.left
                else -> previewBounds.left to previewBounds.top
            }
            val (x, y) = ((it.x + left) / viewWidth) to ((it.y + top) / viewHeight)
            PointF(x, y)
        }
    }

    interface BarcodeItemViewBinder {
        fun bindItemView(barcodePolygon: BarcodePolygon)
    }

    interface BarcodeItemViewFactory {
        fun createView(): View
    }

    interface BarcodeItemPositionHandler {
        /**
         * Called after the view has been centred on the polygon bounds, with the current corner
         * points and those bounds.
         */
        fun positionItem(view: View, points: List<PointF>, bounds: RectF)
    }

    var barcodeItemViewFactory: BarcodeItemViewFactory? = BarcodePolygonsButtonFactory(this)
    var barcodeItemViewBinder: BarcodeItemViewBinder? = DefaultBarcodeItemViewBinder()
    var barcodeItemPositionHandler: BarcodeItemPositionHandler? = PolygonViewPositioner()

    /**
     * Must run on the view's thread because it adds and removes child views; handleFrameResult
     * reaches it through post.
     */
    private fun updatePolygons(orientation: Int, newValues: List<BarcodeItem>) {
        frameTransform.setOrientation(orientation)
        // Reusing the matched polygon keeps its springs and current coordinates, so a moving
        // barcode animates instead of jumping.
        val newPolygons = newValues.map { value ->
            (polygons.find { it.barcodeItem.sameBarcode(value) }
                ?: BarcodePolygon(value, polygonStyle, textStyle)).also {
                it.points = toViewPoints(value)
            }
        }

        val polygonsToRemove = polygons.filter { it !in newPolygons }
        // With no lifecycle owner none of the launched blocks run, so views, styles and springs
        // stay untouched while polygons is still replaced.
        val lifecycleObserver = findViewTreeLifecycleOwner()?.lifecycleScope
        lifecycleObserver?.launch {
            polygonsToRemove.forEach {
                it.view = null
                it.animators.forEach(SpringAnimation::cancel)
            }
        }

        // Every item view is detached here and reattached below in index order, so no view stays
        // attached twice.
        polygonViews.forEach {
            if (it != null && indexOfChild(it) != -1) {
                removeView(it)
            }
        }

        newPolygons.forEachIndexed { index, polygon ->
            lifecycleObserver?.launch {
                val newTextStyle = barcodeAppearanceDelegate.resolveTextStyle(textStyle, polygon.barcodeItem)
                newTextStyle?.let {
                    polygon.textStyle = it
                }
                // Reuse the view at this index, or create one; a missing view still takes its slot
                (polygonViews.getOrNull(index) ?: createItemView().also {
                    // Storing the result even when it is null keeps polygonViews indexes aligned
                    // with newPolygons.
                    if (index < polygonViews.size) polygonViews[index] = it else polygonViews.add(it)
                })
                    ?.let {
                        addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                        polygon.view = it
                    }

                // The binder runs only for polygons that received a view.
                barcodeItemViewBinder?.takeIf { polygon.view != null }?.apply {
                    polygon.highlighted = barcodeHighlightDelegate != null
                    bindItemView(polygon)
                }
            }

            lifecycleObserver?.launch {
                val newPolygonStyle = barcodeAppearanceDelegate.resolvePolygonStyle(polygonStyle, polygon.barcodeItem)
                newPolygonStyle?.let {
                    polygon.polygonStyle = it
                }

                // When drawPolygon is false the paints keep their previous settings; onDraw skips
                // such polygons anyway.
                polygon.polygonStyle.takeIf { it.drawPolygon }?.let { polygonStyle ->
                    applyStroke(polygon.strokePaint, polygonStyle)
                    applyHighlightedStroke(polygon.highlightedStrokePaint, polygonStyle)
                    applyFillStyle(polygon.fillPaint, polygonStyle)
                    applyHighlightedFill(polygon.highlightedShadowPaint, polygonStyle)
                    applyShadow(polygonStyle.shouldDrawShadows, polygon.strokePaint, polygonStyle.useFill)
                    applyShadow(polygonStyle.shouldDrawShadows, polygon.highlightedStrokePaint, polygonStyle.useFillHighlighted)
                }

                // Stiffness 300 with damping ratio 0.9 (below 1) lets each coordinate settle with
                // slight overshoot.
                if (polygon.animators.isEmpty()) {
                    polygon.animators = polygon.targetPoints.mapIndexed { i, _ ->
                        SpringAnimation(polygon, CoordinateProperty(i), polygon.targetPoints[i]).apply {
                            spring.setStiffness(300f)
                            spring.setDampingRatio(0.9f)
                        }
                    }
                }
                // Runs after the springs exist, so the new targets reach all eight animations.
                animatePolygon(polygon)
            }
        }

        polygons = newPolygons
    }

    /**
     * Called on every animator tick. rewind clears the path but keeps its allocated storage.
     */
    private fun layoutPolygonPath(polygon: BarcodePolygon) {
        val path = polygon.path
        val coords = polygon.currentPoints
        val rPoints: MutableList<PointF> = mutableListOf()
        path.apply {
            rewind()
            moveTo(coords[0], coords[1])
            rPoints += PointF(coords[0], coords[1])
            for (i in 2 until coords.size step 2) {
                rPoints += PointF(coords[i], coords[i + 1])
                lineTo(coords[i], coords[i + 1])
            }
            close()
        }
        val bounds = RectF()
        // Computes the exact bounds of the control points; they are used to centre the item view.
        path.computeBounds(bounds, true)
        polygon.view?.let { view ->
            view.post {
                // Bounds centred at (300, 400) with a 100x40 view give x = 250 and y = 380.
                val tx = bounds.centerX() - (view.measuredWidth / 2)
                val ty = bounds.centerY() - (view.measuredHeight / 2)
                view.x = tx
                view.y = ty
                barcodeItemPositionHandler?.positionItem(view, rPoints, bounds)
            }
        }
    }

    private fun animatePolygon(polygon: BarcodePolygon) {
        // The first time, current values are set equal to the targets, so a new polygon appears in
        // place and does not spring in from the unit square.
        if (!polygon.positioned) {
            frameTransform.mapPoints(polygon.points, polygon.currentPoints)
        }
        polygon.positioned = true

        frameTransform.mapPoints(polygon.points, polygon.targetPoints)
        //Update current animation values with new target values
        polygon.animators.forEachIndexed { i, e ->
            e.animateToFinalPosition(polygon.targetPoints[i])
        }
    }

    private fun BarcodeItem.sameBarcode(other: BarcodeItem): Boolean {
        // Compares text, not display text.
        return barcodeFormat == other.barcodeFormat && text == other.text
    }

    // Keeps each detected barcode for 700 ms after it was last seen
    private fun updateLastSeen(values: List<BarcodeItem>) {
        val now = System.currentTimeMillis()
        val last = lastSeenTimes.entries
        // Edits to entries write through to the map. Removing re-seen barcodes first lets the new
        // instance become the key, because a sorted map keeps the old key object on put.
        last.removeAll { (barcode, _) -> values.any { it.sameBarcode(barcode) } }
        // A barcode seen at t=1000 expires at 1700; a frame at 1700 or later purges it.
        values.forEach { lastSeenTimes[it] = now + 700 }
        last.removeAll { (_, time) -> time <= now }
    }

    /**
     * Always returns false. An empty or null result still runs updateLastSeen, so earlier barcodes
     * expire after their 700 ms.
     */
    private fun handleFrameResult(result: FrameResult<BarcodeScanningResult?, SdkLicenseError>): Boolean {
        if (viewWidth != 0 && viewHeight != 0 && result is FrameResult.Success<*>) {
            frameTransform.setOrientation(orientation)
            val barcodes = result.value as BarcodeScanningResult?
            val list = barcodes?.barcodeItems.orEmpty()
            updateLastSeen(list)
            // Snapshot taken now, so the posted update does not read the map while later frames
            // change it.
            val list2 = lastSeenTimes.keys.toList()
            post {
                updatePolygons(orientation, list2)
            }
        }
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the update callbacks matter: with an infinite one-second repeat the listener fires
        // on every animation frame, and the int values are never read.
        animator = ValueAnimator.ofInt(display.refreshRate.toInt()).apply {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                // Skips path layout and redraw while the view is hidden.
                if (visibility == View.VISIBLE) {
                    polygons.forEach {
                        layoutPolygonPath(it)
                    }
                    invalidate()
                }
            }
        }
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    /**
     * For each polygon the fill is painted first and the stroke on top, using the highlighted pair
     * when highlighted is set.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        polygons.forEach { polygon ->
            polygon.path.let { path ->
                polygon.polygonStyle.takeIf { it.drawPolygon }.takeIf { polygon.positioned }?.let{
                    if (polygon.highlighted) {
                        if(polygon.polygonStyle.useFillHighlighted) {
                            canvas.drawPath(path, polygon.highlightedShadowPaint)
                        }
                        canvas.drawPath(path, polygon.highlightedStrokePaint)
                    } else {
                        if(polygon.polygonStyle.useFill) {
                            canvas.drawPath(path, polygon.fillPaint)
                        }
                        canvas.drawPath(path, polygon.strokePaint)
                    }
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Gives frameTransform the view's pixel area so fractional points map into it.
        frameTransform.setBounds(0, 0, w, h)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is handled: the first polygon whose bounding rectangle contains the
        // touch wins and consumes the gesture. Other actions go to the default handling.
        if(event != null && event.action == MotionEvent.ACTION_DOWN) {
            val touchX = event.x
            val touchY = event.y
            val polygon = polygons.find {
                val bounds = RectF()
                it.path.computeBounds(bounds, true)
                bounds.contains(touchX, touchY)
            }
            polygon?.let {
                polygonValueClickListener?.onPolygonClick(it.barcodeItem)
                return true
            } ?: return false
        } else {
            return super.onTouchEvent(event)
        }
    }

    companion object

}
