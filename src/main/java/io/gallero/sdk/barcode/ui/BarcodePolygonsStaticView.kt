/*
 * Draws a polygon over each barcode in a scan result and puts an optional item view at the centre
 * of each one. A scan result comes in through barcodesResultHandler, which turns each barcode's
 * result points into fractions of the image size and hands them to CoordinateMapper together with
 * the polygon's coords array. layoutPolygons then runs on the UI thread: it reuses or creates item
 * views, sets up the paints, builds each Path from coords and binds the views. onDraw only strokes
 * and fills the Paths that were built. orientation, imageWidth, imageHeight and previewFrame must
 * be set before results arrive, and onSizeChanged supplies the mapper's bounds.
 */
package io.gallero.sdk.barcode.ui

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
import android.view.View
import android.widget.FrameLayout
import io.gallero.sdk.barcode.entity.BarcodeItem
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import unnamed.BarcodePolygonsStub
import unnamed.BarcodeResultOverlay
import unnamed.BarcodeScanCallback
import unnamed.CoordinateMapper
import unnamed.DefaultBarcodeItemViewBinder
import unnamed.DefaultBarcodeItemViewPositionHandler
import unnamed.DimensRes
import unnamed.FrameResult
import unnamed.FrameScanner
import unnamed.ResourceStyleables
import unnamed.ViewFrameHandler

class BarcodePolygonsStaticView : FrameLayout, BarcodeResultOverlay {

    internal var orientation: Int = 0
    internal var imageWidth: Int = 0
    internal var imageHeight: Int = 0

    /**
     * Built-in style used when the view is created without attributes: polygon, fill and declined
     * fill on, corner radius 0 and stroke width 2. readStyleAttributes replaces it whenever an
     * AttributeSet is given.
     */
    private var polygonStyle =
        BarcodePolygonStyle(
            true,
            true,
            true,
            0F,
            2F,
            Color.WHITE,
            Color.BLACK,
            Color.WHITE,
            Color.BLACK,
            true
        )
    private var polygons: List<BarcodePolygon> = listOf()
    /**
     * Item views kept across results so that a new frame reuses views instead of inflating new
     * ones; entries line up by index with polygons.
     */
    private var viewPool = ArrayList<View?>()

    private val coordinateMapper = CoordinateMapper()
    internal var previewFrame = Rect()

    var barcodeItemViewFactory: BarcodeItemViewFactory? = BarcodePolygonsStub()
    var barcodeItemViewBinder: BarcodeItemViewBinder? = DefaultBarcodeItemViewBinder()
    var barcodeItemViewPositionHandler: BarcodeItemViewPositionHandler? = DefaultBarcodeItemViewPositionHandler()
    var barcodeAppearanceDelegate: BarcodeAppearanceDelegate?
        get() = null
        set(value) {}
    var barcodeAcceptanceDelegate: BarcodeAcceptanceDelegate?
        get() = null
        set(value) {}

    override val frameHandler: FrameScanner = ViewFrameHandler(this)
    /**
     * Ignores results until both image dimensions are non-zero, which also keeps the divisions
     * below from being by zero. Example with orientation 0, previewFrame left 10 and top 30, a
     * 200x100 image and point (50, 20): ((50+10)/200, (20+30)/100) = (0.3, 0.5). With any other
     * orientation, left and top swap, giving ((50+30)/200, (20+10)/100) = (0.4, 0.3). The handler
     * always returns false.
     */
    override val barcodesResultHandler: BarcodeScanCallback = BarcodeScanCallback { result ->
        if (imageWidth != 0 && imageHeight != 0 && result is FrameResult.Success<*>) {
            coordinateMapper.setOrientation(orientation)
            val scanningResult = result.value as BarcodeScanningResult?
            polygons = scanningResult?.barcodeItems?.map { item ->
                BarcodePolygon(item, polygonStyle).apply {
                    // Offsets each point by the preview frame and normalizes it to the image size
                    points = item.resultPoints.map { point ->
                        val top = if (orientation == 0) previewFrame.top else previewFrame.left
                        val left = if (orientation == 0) previewFrame.left else previewFrame.top
                        PointF((point.x + left) / imageWidth, (point.y + top) / imageHeight)
                    }
                    coordinateMapper.mapPoints(points, coords)
                }
            } ?: listOf()
            // The result callback can arrive off the UI thread, and layoutPolygons adds and
            // removes child views, so it is posted to the view's thread.
            post { layoutPolygons() }
        }
        false
    }

    /**
     * Returns null when no factory is set; the polygon is then drawn without an item view.
     */
    private fun createItemView(): View? {
        if (barcodeItemViewFactory != null) {
            return barcodeItemViewFactory?.createView()
        }
        return null
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(
        context: Context,
        attrs: AttributeSet?
    ) {
        // A FrameLayout does not call onDraw unless this flag is cleared, so without this line no
        // polygon would be painted.
        setWillNotDraw(false)
        attrs?.let { readStyleAttributes(context, it) }
    }

    private fun applyStrokePaint(paint: Paint, barcodePolygonStyle: BarcodePolygonStyle) {
        paint.run {
            color = barcodePolygonStyle.strokeColor
            style = Paint.Style.STROKE
            strokeWidth = barcodePolygonStyle.strokeWidth
            isAntiAlias = true
            pathEffect = CornerPathEffect(barcodePolygonStyle.cornerRadius)
            strokeCap = Paint.Cap.SQUARE
        }
    }

    private fun applyDeclinedStrokePaint(paint: Paint, barcodePolygonStyle: BarcodePolygonStyle) {
        paint.run {
            color = barcodePolygonStyle.strokeDeclinedColor
            style = Paint.Style.STROKE
            strokeWidth = barcodePolygonStyle.strokeWidth
            isAntiAlias = true
            pathEffect = CornerPathEffect(barcodePolygonStyle.cornerRadius)
            strokeCap = Paint.Cap.SQUARE
        }
    }

    // Fill colors are drawn with 20% of their configured alpha
    private fun applyFillPaint(paint: Paint, style: BarcodePolygonStyle) {
        paint.run {
            val blue = (style.fillColor and 0x000000FF)
            val green = ((style.fillColor and 0x0000FF00) shr 8)
            val red = ((style.fillColor and 0x00FF0000) shr 16)
            // The alpha byte is masked and shifted down to 0..255 before scaling: 0xFF gives 51
            // and 0x80 gives 25, while red, green and blue keep their full values.
            val alpha = ((style.fillColor and (0xFF000000).toInt() ushr 24) * 0.2).toInt()
            color = Color.argb(alpha, red, green, blue)
            pathEffect = CornerPathEffect(style.cornerRadius)
            this.style = Paint.Style.FILL
        }
    }

    private fun applyDeclinedFillPaint(paint: Paint, style: BarcodePolygonStyle) {
        paint.run {
            val blue = (style.fillDeclinedColor and 0x000000FF)
            val green = ((style.fillDeclinedColor and 0x0000FF00) shr 8)
            val red = ((style.fillDeclinedColor and 0x00FF0000) shr 16)
            val alpha = ((style.fillDeclinedColor and (0xFF000000).toInt() ushr 24) * 0.2).toInt()
            color = Color.argb(alpha, red, green, blue)
            pathEffect = CornerPathEffect(style.cornerRadius)
            this.style = Paint.Style.FILL
        }
    }

    /**
     * Shadows apply only to stroke paints, on API 26 or newer, when shadows are requested and fill
     * is off for that state. In every other case any earlier shadow layer is cleared, so a reused
     * Paint keeps no stale shadow.
     */
    private fun applyShadow(shouldDrawShadow: Boolean, paint: Paint, useFill: Boolean) {
        val canDrawShadows = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        if (useFill || !shouldDrawShadow || !canDrawShadows) {
            paint.clearShadowLayer()
            return
        }
        paint.setShadowLayer(35F, 0F, 0F, Color.BLACK)
    }

    /**
     * Reads coords as flat x,y pairs, so it needs an even length of at least two. The Path is
     * rewound rather than replaced so the same object is reused each frame. The points list gets
     * the vertices in drawing order, with the first vertex put back at index 0.
     */
    private fun buildPath(polygon: BarcodePolygon) {
        with(polygon.path) {
            rewind()
            moveTo(polygon.coords[0], polygon.coords[1])
            val points = mutableListOf<PointF>()
            for (index in 2 until polygon.coords.size step 2) {
                points.add(PointF(polygon.coords[index], polygon.coords[index + 1]))
                lineTo(polygon.coords[index], polygon.coords[index + 1])
            }
            points.add(0, PointF(polygon.coords[0], polygon.coords[1]))
            close()

            val polygonRect = RectF()
            computeBounds(polygonRect, true)
            // Centers the item view on the polygon bounds
            polygon.view?.apply {
                // Positioning is posted because a view just added by layoutPolygons has not been
                // measured yet, and measuredWidth/Height would still be 0. The position handler
                // runs after the default centring, so it can override it using the vertices and
                // the bounds.
                post {
                    x = polygonRect.centerX() - measuredWidth / 2
                    y = polygonRect.centerY() - measuredHeight / 2
                    barcodeItemViewPositionHandler?.positionView(this, points, polygonRect)
                }
            }
        }
    }

    /**
     * All pooled views are detached first, so views from the previous frame are never left on
     * screen. The pool only grows; if the factory returns null, fewer views exist than polygons,
     * and the polygons past the end of the pool get no view.
     */
    private fun layoutPolygons() {
        viewPool.forEach {
            if (it != null && indexOfChild(it) != -1) {
                removeView(it)
            }
        }

        if (viewPool.size < polygons.size) {
            (0..(polygons.size - viewPool.size)).forEach {
                createItemView()?.let { view -> viewPool.add(view) }
            }
        }

        polygons.forEachIndexed { index, polygon ->
            viewPool.getOrNull(index)?.let {
                addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                polygon.view = it
            }
        }

        polygons.forEach { polygon ->
            polygon.polygonStyle = polygonStyle
            if (polygon.polygonStyle.drawPolygon) {
                applyStrokePaint(polygon.strokePaint, polygon.polygonStyle)
                applyDeclinedStrokePaint(polygon.declinedStrokePaint, polygon.polygonStyle)
                applyFillPaint(polygon.fillPaint, polygon.polygonStyle)
                applyDeclinedFillPaint(polygon.declinedFillPaint, polygon.polygonStyle)
                applyShadow(polygon.polygonStyle.shouldDrawShadows, polygon.strokePaint, polygon.polygonStyle.useFill)
                applyShadow(polygon.polygonStyle.shouldDrawShadows, polygon.declinedStrokePaint, polygon.polygonStyle.useFillDeclined)
            }
            buildPath(polygon)

            barcodeItemViewBinder?.apply {
                // Polygons are always bound and drawn as not declined here, so onDraw uses the
                // normal stroke and fill paints.
                polygon.declined = false
                polygon.view?.let { view ->
                    bindView(view, polygon.barcodeItem, polygon.declined)
                }
            }
        }

        // Redraw is requested only while visible; a hidden view gets repainted through the normal
        // invalidation when it is shown again.
        if (visibility == View.VISIBLE) {
            postInvalidate()
        }
    }

    private fun readStyleAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, ResourceStyleables.barcodePolygonsStaticView)
        try {
            val fillColor = typedArray.getColor(ResourceStyleables.fillColor, 0)
            // A fill colour of 0, which is also the default, turns fill off for that state instead
            // of drawing a transparent fill.
            val useFill = fillColor != 0
            val strokeColor = typedArray.getColor(ResourceStyleables.strokeColor, Color.WHITE)
            val cornerRadius = typedArray.getDimension(
                ResourceStyleables.cornerRadius,
                resources.getDimension(DimensRes.defaultCornerRadius)
            )
            val fillDeclinedColor = typedArray.getColor(ResourceStyleables.fillDeclinedColor, 0)
            val useFillDeclined = fillDeclinedColor != 0
            val strokeDeclinedColor = typedArray.getColor(ResourceStyleables.strokeDeclinedColor, Color.GREEN)
            val strokeWidth = typedArray
                .getDimension(ResourceStyleables.strokeWidth, resources.getDimension(DimensRes.defaultStrokeWidth))
            val shouldDrawShadow = typedArray.getBoolean(ResourceStyleables.drawShadows, false)

            polygonStyle = BarcodePolygonStyle(

                drawPolygon = true,
                useFill = useFill,
                useFillDeclined = useFillDeclined,
                cornerRadius = cornerRadius,
                strokeWidth = strokeWidth,
                strokeColor = strokeColor,
                strokeDeclinedColor = strokeDeclinedColor,
                fillColor = fillColor,
                fillDeclinedColor = fillDeclinedColor,
                shouldDrawShadows = shouldDrawShadow)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        polygons.forEach { polygon ->
            val path = polygon.path
            // For each state the fill is drawn before the stroke, so the outline stays on top of
            // the translucent fill.
            if (polygon.polygonStyle.drawPolygon) {
                if (polygon.declined) {
                    if (polygon.polygonStyle.useFillDeclined) {
                        canvas.drawPath(path, polygon.declinedFillPaint)
                    }
                    canvas.drawPath(path, polygon.declinedStrokePaint)
                } else {
                    if (polygon.polygonStyle.useFill) {
                        canvas.drawPath(path, polygon.fillPaint)
                    }
                    canvas.drawPath(path, polygon.strokePaint)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The mapper receives the view's own pixel size, so polygons mapped before the first size
        // change are laid out against the mapper's earlier bounds.
        coordinateMapper.setBounds(0, 0, w, h)
    }

    private data class BarcodePolygonStyle(
        var drawPolygon: Boolean,
        val useFill: Boolean,
        val useFillDeclined: Boolean,
        val cornerRadius: Float,
        val strokeWidth: Float,
        val strokeColor: Int,
        val strokeDeclinedColor: Int,
        val fillColor: Int,
        val fillDeclinedColor: Int,
        val shouldDrawShadows: Boolean
    )

    /**
     * Per-barcode drawing state. Its four Paints are set up again by layoutPolygons for each
     * result; coords starts as the unit square (0,0), (1,0), (1,1), (0,1) until the mapper fills
     * it.
     */
    private class BarcodePolygon(
        val barcodeItem: BarcodeItem,
        var polygonStyle: BarcodePolygonStyle
    ) {
        var declined: Boolean = false
        var view: View? = null
        var points: List<PointF> = listOf()
        var path: Path = Path()
        var coords: FloatArray = floatArrayOf(0F, 0F, 1F, 0F, 1F, 1F, 0F, 1F)
        val fillPaint = Paint()
        val declinedStrokePaint = Paint()
        val declinedFillPaint = Paint()
        val strokePaint = Paint()
    }

    companion object

    interface BarcodeAppearanceDelegate

    interface BarcodeAcceptanceDelegate

    interface BarcodeItemViewPositionHandler {
        /**
         * Receives the item view after it has been centred on the polygon bounds, together with
         * the polygon vertices in drawing order.
         */
        fun positionView(polygonView: View, polygonRectPoints: List<PointF>, polygonRect: RectF)
    }

    interface BarcodeItemViewBinder {
        /**
         * Called once per polygon on each result, with the item view assigned to it from the pool.
         */
        fun bindView(polygonView: View, barcodeItem: BarcodeItem, declined: Boolean)
    }

    interface BarcodeItemViewFactory {
        /**
         * May return null; that polygon is still drawn but has no item view.
         */
        fun createView(): View?
    }
}
