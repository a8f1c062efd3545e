/*
 * Answers the ContentSource queries for a LookaheadDelegate by forwarding each one to the
 * delegate's coordinator. The coordinator is fetched from the delegate on every access. Results
 * come back from the coordinator as they are, and nothing is cached here.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator

class LookaheadCoordinatesWrapper(lookaheadDelegate: LookaheadDelegate) : ContentSource {

    /**
     * Assigned once in init and never reassigned afterwards.
     */
    private val delegate: LookaheadDelegate

    val coordinator: NodeCoordinator
        get() = delegate.coordinator

    override val isAttached: Boolean
        get() = coordinator.r()

    override val parentCoordinates: LayoutCoordinates?
        get() = coordinator.D()

    override val size: Long
        get() = coordinator.a()

    init {
        this.delegate = lookaheadDelegate
    }

    override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect {
        return coordinator.N(sourceCoordinates, clipBounds)
    }

    override fun localPositionOf(
        sourceCoordinates: LayoutCoordinates,
        relativeToSource: Long
    ): Long {
        return coordinator.L(sourceCoordinates, relativeToSource)
    }

    override fun localToWindow(relativeToLocal: Long): Long {
        return coordinator.l(relativeToLocal)
    }

    override fun windowToLocal(relativeToLocal: Long): Long {
        return coordinator.W(relativeToLocal)
    }
}
