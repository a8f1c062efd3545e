/*
 * Receives the stages of a drag gesture, with positions and deltas as Long.
 */
package unnamed

interface DragCallback {
    fun onStart()
    fun onDragStart(startPoint: Long)
    fun onDragStop()
    fun onDrag(delta: Long)
}
