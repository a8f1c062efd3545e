/*
 * Abstract base for a measured and placed layout step in the Compose node tree. It answers
 * alignment-line queries by offsetting a position computed by the subclass with its own placement
 * offset.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator

abstract class NodeAlignmentBase :
    Placeable(),
    MeasureScope {

    abstract val layoutNode: LayoutNode
    abstract fun hasAlignmentLines(): Boolean
    abstract val lookaheadDelegate: do3
    abstract val wrapped: NodeAlignmentBase?
    abstract val child: NodeAlignmentBase?
    abstract val measureResult: o74

    var measured: Boolean = false
    var placed: Boolean = false

    abstract fun invalidateLayout()
    abstract fun calculateAlignment(alignmentLine: ib): Int

    /**
     * Returns Int.MIN_VALUE, meaning no such line, when there are no alignment lines or the
     * calculation reports none. Otherwise it adds the y part of the packed offset from x0() for a
     * HorizontalLine and the x part for any other line. Example: a line at 10 with a y part of 5
     * gives 15.
     */
    final override operator fun get(alignmentLine: ib): Int {
        if (!hasAlignmentLines()) return Int.MIN_VALUE
        val position = calculateAlignment(alignmentLine)
        if (position == Int.MIN_VALUE) {
            return Int.MIN_VALUE
        }
        return position + if (alignmentLine is HorizontalLine) IntOffset.unpackY(x0()) else IntOffset.unpackX(x0())
    }

    protected fun NodeCoordinator.invalidateAlignment() {
        // Invalidate this coordinator's own lines unless its wrapper shares the same layout node.
        if (E1()?.M0() != M0()) {
            w1().c().m()
        } else {
            w1().n()?.c()?.m()
        }
    }

    abstract val positionValue: Long
}
