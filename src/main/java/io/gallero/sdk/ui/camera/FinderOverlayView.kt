package io.gallero.sdk.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import io.gallero.sdk.AspectRatio
import io.gallero.sdk.camera.CameraPreviewMode
import unnamed.FinderOverlay

/**
 * Dims the camera preview around a centred finder hole of the first required aspect ratio. The overlay
 * paddings are the hole's insets from the view's edges, so the camera views can map the hole onto the
 * preview frame.
 */
class FinderOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), FinderOverlay {

    var requiredAspectRatios: List<AspectRatio> = emptyList()
        set(value) {
            field = value
            updateHole()
        }

    var overlayLeftPadding: Int = 0
        private set
    var overlayTopPadding: Int = 0
        private set
    var overlayRightPadding: Int = 0
        private set
    var overlayBottomPadding: Int = 0
        private set

    private val hole = RectF()

    private val dimPaint = Paint().apply { color = Color.argb(128, 0, 0, 0) }

    override fun onPreviewSizeChanged(previewWidth: Int, previewHeight: Int, previewMode: CameraPreviewMode) {
        updateHole()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateHole()
    }

    /**
     * The hole is as large as the view's padded area allows at the first aspect ratio (the whole padded
     * area when none is required), centred.
     */
    private fun updateHole() {
        val availableWidth = (width - paddingLeft - paddingRight).toFloat()
        val availableHeight = (height - paddingTop - paddingBottom).toFloat()
        if (availableWidth <= 0f || availableHeight <= 0f) return
        var holeWidth = availableWidth
        var holeHeight = availableHeight
        requiredAspectRatios.firstOrNull()?.let { ratio ->
            val aspect = (ratio.width / ratio.height).toFloat()
            if (availableWidth / availableHeight > aspect) holeWidth = availableHeight * aspect
            else holeHeight = availableWidth / aspect
        }
        val left = paddingLeft + (availableWidth - holeWidth) / 2
        val top = paddingTop + (availableHeight - holeHeight) / 2
        hole.set(left, top, left + holeWidth, top + holeHeight)
        overlayLeftPadding = hole.left.toInt()
        overlayTopPadding = hole.top.toInt()
        overlayRightPadding = width - hole.right.toInt()
        overlayBottomPadding = height - hole.bottom.toInt()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(hole, Path.Direction.CW)
        }
        canvas.drawPath(path, dimPaint)
    }
}
