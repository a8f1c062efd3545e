/*
 * Specializes AlignmentLines for a LayoutNodeHost owner; each of its three NodeCoordinator hooks
 * forwards straight to a coordinator member: j2, N0().c() and F.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.NodeCoordinator

internal class OwnedAlignmentLines(
    alignmentLinesOwner: LayoutNodeHost
) : AlignmentLines(alignmentLinesOwner) {
    override fun NodeCoordinator.calculatePositionInParent(
        position: Long
    ) = j2(position)

    override val NodeCoordinator.alignmentLinesMap: Map<AlignmentLine, Int>
        get() = N0().c()

    override fun NodeCoordinator.calculateAlignmentLine(
        alignmentLine: AlignmentLine
    ) = F(alignmentLine)
}
