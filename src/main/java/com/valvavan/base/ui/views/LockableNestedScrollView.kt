/*
 * Adds an on/off switch for scrolling to NestedScrollView. After setScrollingEnabled(false), both
 * touch handlers return false without calling super, so drags are neither intercepted from
 * children nor turned into scrolling.
 */
package com.valvavan.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var scrollable = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        scrollable && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        scrollable && super.onTouchEvent(ev)

    fun setScrollingEnabled(scrollable: Boolean) {
        this.scrollable = scrollable
    }
}
