/*
 * Click listener that forwards a click only when over a second has passed since the last forwarded
 * one.
 */
package unnamed

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(private val onSingleClick: (View) -> Unit) : View.OnClickListener {

    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        // Dropped clicks don't reset the timer.
        if (elapsedTime <= 1000)
            return
        lastClickTime = currentClickTime
        onSingleClick(v)
    }
}
