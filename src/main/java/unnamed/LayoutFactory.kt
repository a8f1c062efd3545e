package unnamed

/**
 * Being a MeasureScope, it also supplies the measuring context.
 */
interface LayoutFactory : MeasureScope {
    /**
     * Creates a [LayoutResult] of the given size with the given alignment lines and placement block.
     */
    fun createLayout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placementBlock: Placeable.PlaceableScope.() -> Unit
    ): LayoutResult
}
