package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Items are unbounded along the scroll axis: vertical grids get Int.MAX_VALUE height and
 * horizontal grids get Int.MAX_VALUE width. The cross axis keeps the container's limit.
 */
internal class LazyMeasuredItemProvider(
    containerConstraints: Constraints,
    isVertical: Boolean,
    private val itemProvider: LazyItemProvider,
    private val placeableProvider: LazyGridMeasureProvider,
    private val itemFactory: LazyItemFactory
) {
    /**
     * [Constraints] passed to measure grid items.
     */
    val constraints = createConstraints(
        maxWidth = if (isVertical) containerConstraints.maxWidth else Int.MAX_VALUE,
        maxHeight = if (isVertical) Int.MAX_VALUE else containerConstraints.maxHeight
    )

    /**
     * Creates a [LazyMeasuredItem2] for the given index from its key and
     * its measured placeables.
     */
    fun measureItem(
        index: Int
    ): LazyMeasuredItem2 {
        val key = itemProvider.getKey(index)
        // Every index is measured with the same constraints, computed once at construction.
        val placeables: List<Placeable> = placeableProvider.measureItems(index, constraints)
        return itemFactory.createItem(index, key, placeables)
    }

    /**
     * Returns a mapping from an item's key to its index.
     */
    val keyIndexMap get() = itemProvider.keyIndexMap
}
