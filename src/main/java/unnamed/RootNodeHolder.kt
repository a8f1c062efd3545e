package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * Holds the root [LayoutNode].
 */
internal class RootNodeHolder(
    private val root: LayoutNode
) {
    /**
     * This returns the same node passed to the constructor.
     */
    val rootNode get() = root
}
