package unnamed

import android.view.MotionEvent

/**
 * A null internalPointerEvent means there is no MotionEvent. Buttons and modifiers are then empty,
 * and eventType comes from changes.
 */
class PointerEventState(
    /**
     * The changes associated with the state of the pointers.
     */
    val changes: List<PointerInputChange>,
    internal val internalPointerEvent: PointerInputState?
) {
    internal constructor(changes: List<PointerInputChange>) : this(changes, null)

    /**
     * The [PointerEventType] (e.g. Press) that describes the state change for this event.
     */
    var eventType: PointerEventType

    /**
     * A combination of all of the pressed buttons in this event.
     */
    val buttons: PointerButtons

    /**
     * A combination of all of the keyboard modifiers down in this event.
     */
    private val keyboardModifiers: PointerKeyboardModifiers

    internal val motionEvent: MotionEvent?
        get() = internalPointerEvent?.motionEvent

    /**
     * DOWN and POINTER_DOWN both map to Press. Hover moves count as Move, and any other action,
     * such as cancel, is Unknown.
     */
    private fun calculateEventType(): PointerEventType {
        val motionEvent = motionEvent
        if (motionEvent != null) {
            return when (motionEvent.actionMasked) {
                MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_DOWN -> {
                    PointerEventType.Press
                }
                MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> {
                    PointerEventType.Release
                }
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_HOVER_MOVE -> {
                    PointerEventType.Move
                }
                MotionEvent.ACTION_SCROLL -> {
                    PointerEventType.Scroll
                }
                MotionEvent.ACTION_HOVER_ENTER -> {
                    PointerEventType.Enter
                }
                MotionEvent.ACTION_HOVER_EXIT -> {
                    PointerEventType.Exit
                }
                else -> {
                    PointerEventType.Unknown
                }
            }
        } else {
            // Without a MotionEvent, derive the type from the first up or down change.
            for (change in changes) {
                if (change.isUp()) {
                    return PointerEventType.Release
                }
                if (change.isDown()) {
                    return PointerEventType.Press
                }
            }

            return PointerEventType.Move
        }
    }

    /**
     * buttons and keyboardModifiers fall back to 0, meaning none pressed, when there is no
     * MotionEvent.
     */
    init {
        buttons =
            pointerButtonsOf(
                motionEvent?.buttonState
                    ?: 0
            )
        keyboardModifiers =
            PointerKeyboardModifiers(
                motionEvent?.metaState ?: 0
            )
        // eventType is a var, so callers may overwrite this computed value.
        eventType = calculateEventType()
    }
}
