/*
 * Asks the layout node owning this node to measure itself again.
 */
package unnamed

internal fun LayoutAwareNode.requestLayout() {
    requireLayoutNode().requestRemeasure()
}
