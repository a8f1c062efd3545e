/*
 * Finds an alignment line's position for a node. It uses the node's own measure result when that
 * has the line; otherwise it asks the wrapped child and shifts by the child's position.
 * Int.MIN_VALUE means the line is absent.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine

object LayoutNodeAlignmentLines {
    @JvmStatic
    fun calculateAlignmentLine(node: NodeAlignmentBase, alignmentLine: AlignmentLine): Int =
        calculateAlignmentLineImpl(node, alignmentLine)

    private fun calculateAlignmentLineImpl(node: NodeAlignmentBase, alignmentLine: AlignmentLine): Int {
        val child = node.getWrapped() ?: error(
            "Child of $node cannot be null when calculating alignment line"
        )
        if (node.getMeasureResult().getAlignmentLines().containsKey(alignmentLine)) {
            // A key mapped to null also yields Int.MIN_VALUE.
            val linePos = node.getMeasureResult().getAlignmentLines()[alignmentLine] ?: Int.MIN_VALUE
            return linePos
        }

        val before = child.alignmentLinePosition(alignmentLine)
        if (before == Int.MIN_VALUE) {
            return Int.MIN_VALUE
        }
        // Both flags are true only for the invalidateLayout call and are reset right after it.
        child.setPlaced(true)
        node.setMeasured(true)
        node.invalidateLayout()
        child.setPlaced(false)
        node.setMeasured(false)
        // Horizontal lines shift by the child's y and others by its x, so a line at 12 in a child
        // placed at y 5 gives 17.
        val offset = if (alignmentLine is HorizontalLine) {
            IntOffset.unpackY(child.getPositionValue())
        } else {
            IntOffset.unpackX(child.getPositionValue())
        }
        return before + offset
    }
}
