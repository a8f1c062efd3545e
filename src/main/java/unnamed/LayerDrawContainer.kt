/*
 * Provides a zero-size ViewGroup that does no layout and reports no children except while it is
 * drawing. dispatchDraw looks for the first child whose s() is true and then runs the framework's
 * dispatch once, so children draw only when at least one child qualifies. drawCompositeChild lets
 * outside code draw one child onto a ComposeCanvas.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewLayer

open class LayerDrawContainer(context: Context) : ViewGroup(context) {
    // getChildCount() reports the children only while dispatchDraw() draws them
    private var isDispatchingDraw = false

    init {
        clipChildren = false
        setTag(ViewIds.layerContainerTag, true)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val childCount = super.getChildCount()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Every child must be a ViewLayer, or this cast throws ClassCastException.
            if (!(child as ViewLayer).s()) continue
            try {
                isDispatchingDraw = true
                super.dispatchDraw(canvas)
            } finally {
                isDispatchingDraw = false
            }
            break
        }
    }

    fun drawCompositeChild(canvas: ComposeCanvas, view: View, drawingTime: Long) {
        val androidCanvas = canvas.toAndroidCanvas()
        super.drawChild(androidCanvas, view, drawingTime)
    }

    /**
     * Outside dispatchDraw this returns 0, so framework traversals of the children skip them.
     */
    override fun getChildCount(): Int {
        return if (isDispatchingDraw) super.getChildCount() else 0
    }
}
