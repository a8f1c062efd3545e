package unnamed

import android.view.MotionEvent

/**
 * Pointer data taken from a [MotionEvent].
 *
 * @param uptime The time when this event was created.
 */
class MotionPointerEvent(private val uptime: Long, val pointers: List<MotionPointerData>,
        internal val motionEvent: MotionEvent)
