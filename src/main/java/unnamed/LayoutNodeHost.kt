/*
 * Describes a node in a layout tree that links to its parent and children, exposes its coordinator
 * and alignment lines, and accepts layout, remeasure and detach requests.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.NodeCoordinator

interface LayoutNodeHost : ConstraintMeasurer {

    val alignmentMap: Map<AlignmentLine, Int>

    /**
     * The alignment lines provided by this layout.
     */
    val alignmentLines: AlignmentLines

    val coordinator: NodeCoordinator

    val parent: LayoutNodeHost?

    val isAttached: Boolean

    fun forEachChild(action: (layoutNode: LayoutNodeHost) -> Unit)

    fun requestLayout()

    fun remeasure()

    fun onDetach()

}
