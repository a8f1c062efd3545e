/*
 * Callbacks for press and drag positions, each with a variant that takes an adjustment; each
 * returns a Boolean.
 */
package unnamed

/**
 * Implement this interface to intercept gestures.
 */
interface DragGestureHandler {

    fun onDown(downPosition: Long): Boolean

    fun onDownAdjust(downPosition: Long, adjustment: Defaults): Boolean

    fun onDrag(dragPosition: Long): Boolean

    fun onDragAdjust(dragPosition: Long, adjustment: Defaults): Boolean
}
