package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * A node for each hit pointer input node and the [PointerId]s that it was hit with. It caches
 * the [PointerInputChange]s mapped into its own coordinates and passes them on to its children.
 */
internal class HitPathNode(
    /**
     * The pointer input node associated with this node.
     */
    val pointerInputNode: LayoutNode2
) : PointerInputNodeSet() {

    /**
     * The pointerIds that were hit by the pointer input node.
     */
    val pointerIds = MutableVector<PointerId>(capacity = 16)

    /**
     * The [LayoutCoordinates] of the pointer input node.
     */
    private var layoutCoordinates: LayoutCoordinates? = null

    /**
     * The most recently built [PointerEventState].
     */
    private var previousEvent: PointerEventState? = null

    /**
     * The value of [hit] when the previous event was finished.
     */
    private var previousHit: Boolean = false

    /**
     * The [PointerInputChange]s of [pointerIds], mapped into the local coordinates of this node.
     */
    private val pointerChanges = LinkedHashMap<PointerId, PointerInputChange>()

    /**
     * Whether the current event is inside the bounds of the pointer input node.
     */
    private var hit = true

    /**
     * Whether the previous event was an exit event.
     */
    private var hasExited = true

    /**
     * Called to reset this [HitPathNode] to its initial state.
     */
    private fun reset() {
        // Clearing both together keeps the rule that layoutCoordinates is set whenever
        // pointerChanges is not empty, which the !! uses below rely on.
        pointerChanges.clear()
        layoutCoordinates = null
    }

    /**
     * Return true if any of the positions in [newEvent] are different than in [oldEvent], or
     * if [oldEvent] is null.
     */
    private fun positionsChanged(oldEvent: PointerEventState?, newEvent: PointerEventState): Boolean {
        return if (oldEvent == null || oldEvent.changes.size != newEvent.changes.size) {
            true
        } else {
            for (index in 0 until newEvent.changes.size) {
                val oldChange = oldEvent.changes[index]
                val newChange = newEvent.changes[index]
                if (oldChange.position != newChange.position) {
                    return true
                }
            }
            false
        }
    }

    /**
     * Maps [changes] into local coordinates and builds the event for future dispatching.
     */
    override fun dispatchMainChanges(
        changes: Map<PointerId, PointerInputChange>,
        parentCoordinates: LayoutCoordinates,
        internalPointerEvent: PointerInputState,
        isInBounds: Boolean,
    ): Boolean {
        // The base result is kept so this node reports dispatched whenever the base did, even if
        // its own event is an unchanged Move.
        val hasDispatched =
            super.dispatchMainChanges(changes, parentCoordinates, internalPointerEvent, isInBounds)

        // A detached node maps nothing and reports dispatched.
        if (!pointerInputNode.isAttached) {
            return true
        }

        // Captured on every event so the mapping and the later passes use the node's current
        // coordinates.
        layoutCoordinates = pointerInputNode.layoutCoordinates

        // Map each tracked PointerInputChange from the parent's coordinates to local ones
        changes.forEach { (key, change) ->
            if (pointerIds.contains(key)) {

                // Historical positions are mapped too, so every position in a change shares one
                // local coordinate space.
                val historicalChanges = change.historical.map {

                    HistoricalChange(
                        uptimeMillis = it.uptimeMillis,
                        position = layoutCoordinates!!.localPositionOf(
                            parentCoordinates,
                            it.position
                        )
                    )
                }

                // copy keeps every other field of the change and replaces only the positions and
                // history.
                pointerChanges[key] = change.copy(
                    previousPosition = layoutCoordinates!!.localPositionOf(
                        parentCoordinates,
                        change.previousPosition
                    ),
                    currentPosition = layoutCoordinates!!.localPositionOf(
                        parentCoordinates,
                        change.position
                    ),
                    historical = historicalChanges
                )
            }
        }

        // If nothing is left of this node... return early
        if (pointerChanges.isEmpty()) {
            // No tracked pointer is in this event, so ids and children are dropped and the node
            // counts as dispatched.
            pointerIds.clear()
            children.clear()
            return true
        }

        // Drop the pointerIds that are no longer part of the changes
        for (index in pointerIds.size - 1 downTo 0) {
            if (!changes.containsKey(pointerIds[index])) {
                pointerIds.removeAt(index)
            }
        }

        // LinkedHashMap keeps first-insertion order, so positionsChanged compares the same pointer
        // at each index across events.
        val event = PointerEventState(pointerChanges.values.toList(), internalPointerEvent)

        // Only a pressed pointer drives the hit state; with none pressed the event type is left as
        // built.
        val downChange: PointerInputChange? =
            event.changes.find { change: PointerInputChange ->
                internalPointerEvent.isPointerPressed(change.id)
            }

        if (downChange != null) {
            if (!isInBounds) {
                hit = false
            } else if (!hit) {
                // A change that is not hit yet can only become hit while it is down
                if (downChange.isConsumed || downChange.isPressed) {
                    val positionOnLayout =
                        isPointerOnLayout(downChange, layoutCoordinates!!.size)
                    hit = positionOnLayout
                }
            }

            // Turn a move, enter or exit into an enter or exit when the hit state changed
            if (hit != previousHit) {
                if (event.eventType == PointerEventType.Move ||
                    event.eventType == PointerEventType.Enter ||
                    event.eventType == PointerEventType.Exit
                ) {
                    event.eventType = when (hit) {
                        true -> PointerEventType.Enter
                        false -> PointerEventType.Exit
                    }

                    // eventType is Enter or Exit here, so this always evaluates to true.
                    val dispatched = hasDispatched || event.eventType != PointerEventType.Move ||
                            positionsChanged(previousEvent, event)
                    previousEvent = event
                    return dispatched
                }
            }

            // An Enter while already hit and not exited becomes a Move; an Exit while still hit
            // with a consumed change also becomes a Move.
            if (event.eventType == PointerEventType.Enter && previousHit && !hasExited) {
                // The node was already entered
                event.eventType = PointerEventType.Move
            } else if (event.eventType == PointerEventType.Exit && hit && downChange.isConsumed) {
                // The pointer is still inside
                event.eventType = PointerEventType.Move
            }
        }

        // An unchanged Move reports false unless the base dispatched, e.g. a pointer still at (10,
        // 10) after a Move at (10, 10).
        val dispatched = hasDispatched || event.eventType != PointerEventType.Move ||
                positionsChanged(previousEvent, event)
        previousEvent = event
        return dispatched
    }

    /**
     * Updates the hit state after an event and removes the ids of pointers that no longer
     * belong to this node.
     */
    override fun removeDetachedNodes(internalPointerEvent: PointerInputState) {
        super.removeDetachedNodes(internalPointerEvent)
        // With no event built yet there is no hit state to carry over.
        val event = previousEvent ?: return

        // Snapshot before hit is cleared below; the next event compares against it.
        previousHit = hit

        event.changes.forEach { change ->
            if (!change.isConsumed) {
                // Consumed pointers are kept; an unconsumed one stays only while it is both
                // pressed and hit.
                if (!(internalPointerEvent.isPointerPressed(change.id) && hit)) {
                    pointerIds.remove(change.id)
                }
            }
        }

        // The next event starts not hit unless markHit or the down check in dispatchMainChanges
        // sets it.
        hit = false
        // Read by the duplicate Enter check in dispatchMainChanges.
        hasExited = event.eventType == PointerEventType.Exit
    }

    override fun cancel() {
        // Children are cancelled before this node's own pointer input node.
        children.forEach { it.cancel() }
        pointerInputNode.cancel()
    }

    /**
     * Dispatches the final pass of the built event to the pointer input node and the children,
     * then cleans up this node.
     */
    override fun dispatchAndRemove(internalPointerEvent: PointerInputState): Boolean {
        var hasDispatched = false

        // pointerChanges being non-empty means dispatchMainChanges set previousEvent and
        // layoutCoordinates, so the !! below hold.
        if (pointerChanges.isNotEmpty() && pointerInputNode.isAttached) {
            val event = previousEvent!!
            val size = layoutCoordinates!!.size
            pointerInputNode.dispatchEvent(event, PointerEventPass.Final, size)
            // Children get the Final pass only if this node is still attached after its own Final
            // pass.
            if (pointerInputNode.isAttached) {
                children.forEach {
                    it.dispatchAndRemove(internalPointerEvent)
                }
            }
            hasDispatched = true
        }
        // Runs whether or not anything was dispatched; reset then empties the mapped changes for
        // the next event.
        removeDetachedNodes(internalPointerEvent)
        reset()

        return hasDispatched
    }

    /**
     * Dispatches the initial pass, the children, and then the main pass of the built event.
     */
    override fun dispatchFinalChanges(
        changes: Map<PointerId, PointerInputChange>,
        parentCoordinates: LayoutCoordinates,
        internalPointerEvent: PointerInputState,
        isInBounds: Boolean
    ): Boolean {
        var hasDispatched = false

        if (pointerChanges.isNotEmpty() && pointerInputNode.isAttached) {
            val event = previousEvent!!
            val size = layoutCoordinates!!.size
            // Initial goes to this node before its children, Main after them.
            pointerInputNode.dispatchEvent(event, PointerEventPass.Initial, size)

            // Dispatch all children.
            if (pointerInputNode.isAttached) {
                // Children receive this node's local changes, with its coordinates as their parent
                // coordinates.
                children.forEach { child ->
                    child.dispatchFinalChanges(
                        pointerChanges,
                        layoutCoordinates!!,
                        internalPointerEvent,
                        isInBounds
                    )
                }
            }

            if (pointerInputNode.isAttached) {
                pointerInputNode.dispatchEvent(event, PointerEventPass.Main, size)
            }

            hasDispatched = true
        }

        return hasDispatched
    }

    fun markHit() {
        hit = true
    }

    override fun toString(): String {
        return "Node(pointerInputFilter=$pointerInputNode, children=$children, " +
                "pointerIds=$pointerIds)"
    }
}
