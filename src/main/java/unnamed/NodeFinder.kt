package unnamed

/**
 * Finds the first node below a [ComponentOwner] whose kind set contains a given type,
 * stopping at nodes that carry the stop type.
 */
object NodeFinder {
    @JvmStatic
    fun findNearest(owner: ComponentOwner, type: Int, stopType: Int): Any? {
        return findNodeOfType(owner, type, stopType)
    }
    /**
     * Fields are checked in kind order; the result is cast unchecked to T.
     */
    private fun <T> findNodeOfType(owner: ComponentOwner, type: Int, stopType: Int): T? {
        val child = owner.getNode().getChild()
        if (child == null) return null
        // return if there are no nodes of `type` in the chain below.
        if ((child.getAggregateChildKindSet() and type) == 0) return null

        var node: Modifier.Node2? = child
        while (node != null) {
            val kindSet = node.getSelfKindSet()
            // If stopType flag found
            if ((kindSet and stopType) != 0) return null

            // If type flag found
            @Suppress("UNCHECKED_CAST")
            if ((kindSet and type) != 0) return node as T

            node = node.getChild()
        }
        return null
    }
}
