package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Builds a LazyMeasuredItem from an item's index, key, cross axis size, spacing and measured
 * placeables.
 */
interface MeasuredItemFactory {
    fun createItem(
            /**
              * Index on the list of this item
              */
        index: Int,
            /**
              * Key of the item
              */
        key: Any,
            /**
              * Cross axis size
              */
        crossAxisSize: Int,
            /**
              * Main axis spacing
              */
        mainAxisSpacing: Int,
            /**
              * Measured placeables of the item
              */
        placeables: List<Placeable>
    ): LazyMeasuredItem
}
