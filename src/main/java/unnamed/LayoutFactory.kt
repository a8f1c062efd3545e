package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope

/**
 * Being a MeasureScope, it also supplies the measuring context.
 */
internal interface LayoutFactory : MeasureScope {
    /**
     * Creates a [LayoutResult] of the given size with the given alignment lines and placement block.
     */
    fun createLayout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placementBlock: androidx.compose.ui.layout.Placeable.PlacementScope.() -> Unit
    ): LayoutResult
}
