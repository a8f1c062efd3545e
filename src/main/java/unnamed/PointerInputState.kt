/*
 * Wraps one pointer input event with its per-pointer changes and a settable consumed flag; the
 * motion event and pressed checks read through to the wrapped event.
 */
package unnamed

import android.view.MotionEvent

class PointerInputState(
    val changes: Map<PointerId, PointerInputChange>,
    private val pointerInputEvent: PointerInputEvent
) {
    val motionEvent: MotionEvent
        get() = pointerInputEvent.motionEvent

    private var consumed: Boolean = false

    val isConsumed: Boolean
        get() = consumed

    fun setConsumed(consumed: Boolean) {
        this.consumed = consumed
    }

    /**
     * Returns false when no pointer has this id.
     */
    fun isPointerPressed(pointerId: PointerId): Boolean {
        return pointerInputEvent.pointers
            .find { it.id == pointerId }
            ?.isIssuesEnterExit == true
    }
}
