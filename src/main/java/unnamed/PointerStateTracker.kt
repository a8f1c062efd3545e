/*
 * Turns each raw pointer event into per-pointer changes by pairing every pointer with the record
 * kept for its id from the previous event. processEvent reads that record, builds the change, then
 * updates the store: pointers that are down are recorded and pointers that are up are dropped, so
 * the next down for that id starts fresh. reset clears every record.
 */
package unnamed

import androidx.compose.ui.util.fastForEach

internal class PointerStateTracker {
    private class PointerRecord(
        val startTime: Long,
        val lastPosition: Long,
        val pressed: Boolean,
        val type: PointerType
    )

    /**
     * Holds only pointers that are currently down, keyed by id, with the last position in screen
     * coordinates.
     */
    private val trackedPointers = mutableMapOf<PointerId, PointerRecord>()

    fun reset() {
        trackedPointers.clear()
    }

    fun processEvent(
        pointerInputEvent: PointerInputEvent,
        positionCalculator: PositionCalculator
    ): PointerInputState {
        // Build each pointer's change against its tracked previous state
        val map = LinkedHashMap<PointerId, PointerInputChange>(pointerInputEvent.pointers.size)

        pointerInputEvent.pointers.fastForEach {
            val trackedPointer = trackedPointers[it.id]

            val startTime: Long
            val startPosition: Long
            val wasPreviouslyPressed: Boolean

            // With no record, the previous time and position equal the current ones and
            // previousPressed is false, so a first down shows as a press.
            if (trackedPointer == null) {
                startTime = it.uptime
                startPosition = it.position
                wasPreviouslyPressed = false
            } else {
                startTime = trackedPointer.startTime
                // The stored screen position is converted with screenToLocal into the calculator's
                // local space.
                startPosition = positionCalculator.screenToLocal(trackedPointer.lastPosition)
                wasPreviouslyPressed = trackedPointer.pressed
            }

            map[it.id] = PointerInputChange(
                id = it.id,
                uptime = it.uptime,
                position = it.position,
                pressed = it.isDown,
                pressure = it.pressure,
                previousUptime = startTime,
                previousPosition = startPosition,
                previousPressed = wasPreviouslyPressed,
                isConsumed = false,
                type = it.type,
                historical = it.historical,
                scrollDelta = it.scrollDelta
            )
            if (it.isDown) {
                trackedPointers[it.id] = PointerRecord(
                    it.uptime,
                    it.positionOnScreen,
                    it.isDown,
                    it.type
                )
            } else {
                trackedPointers.remove(it.id)
            }
        }
        return PointerInputState(map, pointerInputEvent)
    }
}
