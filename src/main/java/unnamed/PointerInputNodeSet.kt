/*
 * Holds an ordered list of child pointer-input nodes and fans each dispatch pass out to them,
 * returning whether any child reported a hit. The main, final and dispatch-and-remove passes visit
 * children in list order. dispatchAndRemove afterwards drops children whose pointerIds are empty.
 * cleanupAndRefresh removes and cancels children whose filter is detached and recurses into the
 * ones that stay. cancel notifies the children, while clear only empties the list.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

internal open class PointerInputNodeSet {
    /**
     * Starts with a backing array of 16 slots and a size of 0.
     */
    val children: ComposeTag<PointerInputNode> = ComposeTag(
        arrayOfNulls(16), 0
    )

    open fun dispatchMainChanges(
        changes: Map<PointerId, PointerInputChange>,
        parentCoordinates: LayoutCoordinates,
        internalPointerEvent: PointerInputState,
        isInBounds: Boolean
    ): Boolean {
        var isAnyHit = false
        // Dispatch to previous hits
        val previousNodes = children
        val previousNodesSize = previousNodes.size
        if (previousNodesSize > 0) {
            // The cast covers the whole backing array, but only indices below the captured size
            // are read, because later slots can be null.
            val previousNodesItems = previousNodes.content as Array<PointerInputNode>

            var i = 0
            do {
                val node = previousNodesItems[i]
                // The child call comes before || isAnyHit, so every child is dispatched even after
                // an earlier hit. Swapping the operands would short-circuit and skip the remaining
                // children.
                if (node.dispatchMainChanges(
                        changes,
                        parentCoordinates,
                        internalPointerEvent,
                        isInBounds
                    ) || isAnyHit
                ) {
                    isAnyHit = true
                }
                i++
            } while (i < previousNodesSize)
        }
        return isAnyHit
    }


    open fun removeDetachedNodes(internalPointerEvent: PointerInputState) {
        // Walking from the end keeps removeAt from shifting unvisited entries. With size 3,
        // removing index 1 still leaves index 0 to check.
        for (index in children.size - 1 downTo 0) {
            val node = children[index]
            if (node.pointerIds.isEmpty()) {
                children.removeAt(index)
            }
        }
    }

    fun clear() = children.clear()

    open fun cancel() {
        children.forEach {
            it.cancel()
        }
    }


    /**
     * Calls [PointerInputNode.dispatchAndRemove] on all the children, and removes detached children.
     *
     * @return true if any were hit.
     */
    open fun dispatchAndRemove(internalPointerEvent: PointerInputState): Boolean {
        var isAnyHit = false

        // Dispatch to old hits
        val oldNodes = children
        val oldSize = oldNodes.size

        if (oldSize > 0) {
            val oldItems = oldNodes.content as Array<PointerInputNode>

            var i = 0
            do {
                // As in the main pass, the child call comes first so that no child is skipped once
                // a hit is found.
                if (oldItems[i].dispatchAndRemove(internalPointerEvent) || isAnyHit) {
                    isAnyHit = true
                }
                i++
            } while (i < oldSize)
        }
        // clean up detached children
        removeDetachedNodes(internalPointerEvent)

        return isAnyHit
    }


    open fun dispatchFinalChanges(
        changes: Map<PointerId, PointerInputChange>,
        parentCoordinates: LayoutCoordinates,
        internalPointerEvent: PointerInputState,
        isInBounds: Boolean
    ): Boolean {
        var isAnyHit = false

        // Dispatch to previous hits
        val previousNodes = children
        val previousNodesSize = previousNodes.size

        if (previousNodesSize > 0) {
            val previousNodesItems = previousNodes.content as Array<PointerInputNode>

            var i = 0
            do {
                // The child call again comes first, so every child receives the final changes.
                if (previousNodesItems[i].dispatchFinalChanges(
                        changes,
                        parentCoordinates,
                        internalPointerEvent,
                        isInBounds
                    ) || isAnyHit
                ) {
                    isAnyHit = true
                }
                i++
            } while (i < previousNodesSize)
        }

        return isAnyHit
    }


    fun cleanupAndRefresh() {
        var index = 0
        while (index < children.size) {
            val node = children[index]

            // The index advances only when nothing was removed, because removeAt shifts the next
            // child into the current index.
            var didRemove = false
            if (!node.pointerInputFilter.isAttached) {
                didRemove = true
                children.removeAt(index)
                // The node is cancelled after it leaves the list.
                node.cancel()
            }

            if (!didRemove) {
                index++
                // Since we are attached, recursively sync.
                node.cleanupAndRefresh()
            }
        }
    }
}
