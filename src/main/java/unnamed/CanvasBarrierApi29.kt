package unnamed

import android.graphics.Canvas
import androidx.annotation.RequiresApi

/**
 * CanvasBarrierHelper's work from API 29, where Canvas has public methods for it: a reorder barrier
 * turns Z ordering on, an inorder barrier turns it off.
 */
@RequiresApi(29)
object CanvasBarrierApi29 {
    fun setReorderBarrier(canvas: Canvas, reorder: Boolean) {
        if (reorder) {
            canvas.enableZ()
        } else {
            canvas.disableZ()
        }
    }
}
