package unnamed

/**
 * Returns the first [TargetNode] below the root node of [of], or `null` if there is none.
 */
public fun getFirstNode(of: ComponentOwner): TargetNode? = of.findFirstNode()

private fun ComponentOwner.findFirstNode(): TargetNode? {
    val kinds = NodeKinds
    val kindMask = kinds.targetKind()
    val stopMask = kinds.stopKind()

    var node: Modifier.Node2? = rootNode().getChild()
    // check if the subtree has a target node
    if (node == null) return null
    // The aggregated child kinds allow skipping the walk when no node below has the target kind.
    if (node.getAggregateChildKindSet() and kindMask == 0) return null

    // loop over the subtree looking for target nodes top-down
    while (node != null) {
        // stop looking at the first node of the stop kind
        if (node.getSelfKindSet() and stopMask != 0) {
            // The stop kind is checked first, so a node that has both kinds ends the search with
            // null.
            return null
        }
        // return the first target node
        if (node.getSelfKindSet() and kindMask != 0) {
            return node as TargetNode
        }
        // Only the single child chain is followed, top-down; siblings are never visited.
        node = node.getChild()
    }
    return null
}
