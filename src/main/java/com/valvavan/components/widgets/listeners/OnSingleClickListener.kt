package com.valvavan.components.widgets.listeners

import android.os.SystemClock
import android.view.View

/**
 * A view click listener only calls a function if was click once.
 * We ensure that it has been more than 500ms since the last click.
 *
 */
class OnSingleClickListener(private val onSingleClick: (View) -> Unit) : View.OnClickListener {

    private var mLastClickTime: Long = 0

    override fun onClick(v: View) {
        // Preventing multiple clicks, using threshold of 500 milliseconds
        val currentTime = SystemClock.uptimeMillis()
        // Uptime pauses in deep sleep. A click exactly 500 ms after the last one is dropped, and
        // dropped clicks never reset the window.
        if (currentTime - mLastClickTime <= 500) {
            return
        }
        mLastClickTime = currentTime

        onSingleClick(v)
    }
}
