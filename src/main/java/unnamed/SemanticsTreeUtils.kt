/*
 * Walks a LayoutNode tree. findCoordinator picks a NodeCoordinator, findNode searches depth first,
 * and collectSemantics gathers SemanticsModifierNode entries from descendants in sorted order.
 * collectSemantics wraps each qualifying child with its parent in NodeLocationHolder and sorts
 * them through sortNodes. For each child it then either takes the result of a.j or recurses into
 * it, and one shared list fills across the whole recursion. sortNodes assigns
 * NodeLocationHolder.comparisonStrategy, which stays set after it returns.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.NodeLocationHolder

/**
 * Uses the first non-null result of a.i and then a.j. If both are null, or q() yields no
 * coordinator, it falls back to J().
 */
fun LayoutNode.findCoordinator(): NodeCoordinator {
    val outerWrapper = androidx.compose.ui.semantics.a.i(this)
        ?: androidx.compose.ui.semantics.a.j(this)
    if (outerWrapper != null) {
        val layoutWrapper = outerWrapper.q()?.coordinator
        if (layoutWrapper != null) return layoutWrapper
    }

    return J()
}

/**
 * Returns the first match in pre-order: this node first, then each child's whole subtree before
 * the next child, or null when nothing matches.
 */
fun LayoutNode.findNode(predicate: (LayoutNode) -> Boolean): LayoutNode? {
    if (predicate(this)) return this

    val children = E()
    val count = children.size
    for (i in 0 until count) {
        val child = children[i]
        val result = child.findNode(predicate)
        if (result != null) return result
    }

    return null
}

/**
 * Only the outermost call creates the default list, and recursive calls append to that same list
 * in visit order.
 */
fun LayoutNode.collectSemantics(
    list: MutableList<SemanticsModifierNode> = ArrayList()
): MutableList<SemanticsModifierNode> {
    // When v0() is false on this node, nothing is added and the list comes back unchanged.
    if (!v0()) {
        return list
    }

    val nodes = ArrayList<NodeLocationHolder>()

    val children = E()
    val count = children.size
    for (i in 0 until count) {
        val child = children[i]
        // Only children for which v0() is true are sorted and visited.
        if (child.v0()) {
            nodes.add(NodeLocationHolder(this, child))
        }
    }
    val sortedLayoutNodes = sortNodes(nodes).map { it.d() }

    for (i in sortedLayoutNodes.indices) {
        val child = sortedLayoutNodes[i]

        val outerSemantics = androidx.compose.ui.semantics.a.j(child)
        // A child with a non-null a.j result contributes that single entry, and its subtree is not
        // searched. Otherwise its descendants are searched in its place.
        if (outerSemantics != null) {
            list.add(outerSemantics)
        } else {
            child.collectSemantics(list)
        }
    }

    return list
}

// Sorting by stripes can fail on inconsistent geometry; fall back to plain location order.
private fun sortNodes(list: List<NodeLocationHolder>): List<NodeLocationHolder> {
    // Each attempt sorts a fresh copy, so the input list is never reordered. After success Stripe
    // stays set, and after a fallback Location stays set.
    return try {
        NodeLocationHolder.comparisonStrategy = NodeLocationHolder.ComparisonStrategy.Stripe
        list.toMutableList().apply { sort() }
    } catch (e: IllegalArgumentException) {
        NodeLocationHolder.comparisonStrategy = NodeLocationHolder.ComparisonStrategy.Location
        list.toMutableList().apply {
            sort()
        }
    }
}
