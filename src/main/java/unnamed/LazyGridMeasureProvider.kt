/*
 * Layout factory that can also measure an item into placeables under constraints.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

internal interface LazyGridMeasureProvider : LayoutFactory {
    fun measureItems(
        index: Int,
        constraints: Long,
    ): List<Placeable>
}
