/*
 * Returns d0(), failing with IllegalStateException when it is null.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

fun LayoutNode.requireOwner(): LayoutNodeOwner {
    return checkNotNull(d0()) { "LayoutNode should be attached to an owner" }
}
