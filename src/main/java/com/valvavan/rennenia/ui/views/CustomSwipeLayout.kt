package com.valvavan.rennenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * The swipeable row of layout/item_product_on_order_detail.xml: its first child holds the actions (find, replace,
 * delete, change product) and its last child the product, which is dragged to the left to uncover the actions and
 * settles open (actions shown) or closed when released.
 */
class CustomSwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val frontView: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val actionsWidth: Int get() = if (childCount > 1) getChildAt(0).width else 0

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = child === frontView

        override fun getViewHorizontalDragRange(child: View): Int = actionsWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(-actionsWidth, 0)

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val open = xvel < 0 || (xvel == 0f && releasedChild.left < -actionsWidth / 2)
            dragHelper.settleCapturedViewAt(if (open) -actionsWidth else 0, releasedChild.top)
            invalidate()
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

}
