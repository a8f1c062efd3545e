/*
 * Measures one lazy-grid item by index. It looks up the item's key from itemProvider, measures its
 * placeables through measureScope, and works out a main-axis size from the packed constraints. It
 * then passes these and the spacing to measuredItemFactory. getItemIndexMap exposes the provider's
 * key-to-index map.
 */
package unnamed

internal class LazyMeasurer(
    private val itemProvider: LazyGridItemSpanProvider,
    private val measureScope: LazyGridMeasureProvider,
    private val defaultMainAxisSpacing: Int,
    private val measuredItemFactory: t74
) {

    fun measureItem(
        index: Int,
        mainAxisSpacing: Int = defaultMainAxisSpacing,
        constraints: Long
    ): ct3 {
        val item = itemProvider.getKey(index)

        val placeables = measureScope.measureItems(index, constraints)

        // Size comes from p when l holds, otherwise from o when k holds; constraints that pass
        // neither check throw.
        val mainAxisSizeWithSpacings = if (s01.l(constraints)) {
            s01.p(constraints)
        } else if (s01.k(constraints)) {
            s01.o(constraints)
        } else {
            throw IllegalArgumentException("Failed requirement.".toString())
        }

        return measuredItemFactory.a(
            index,
            item,
            mainAxisSizeWithSpacings,
            mainAxisSpacing,
            placeables
        )
    }

    fun getItemIndexMap(): Map<Any, Int> {
        return itemProvider.getKeyToIndexMap()
    }
}
