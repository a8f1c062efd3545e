/*
 * Holds one laid-out grid entry and places its placeables, picking axes by isVertical. Each
 * placeable whose content is a TypedSource counts as animated, and its offset then comes from
 * placementAnimator; otherwise placeableOffset is used. placeItems skips any placeable whose
 * main-axis position falls outside the open range from mainAxisLimit minus its size to
 * viewportLimit. It adds extraOffset before placing.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemPlacementAnimator

internal class LazyGridPositionedItem(
    override val offset: PixelOffset,
    val placeableOffset: PixelOffset,
    override val index: Int,
    override val key: Any,
    override val width: Int,
    override val height: Int,
    override val size: PixelSize,
    val mainAxisOffset: Int,
    private val mainAxisSpacing: Int,
    private val mainAxisLimit: Int,
    private val viewportLimit: Int,
    private val isVertical: Boolean,
    private val items: List<GridItemPlaceable>,
    private val placementAnimator: LazyGridItemPlacementAnimator,
    private val extraOffset: PixelOffset
) : LazyGridItemInfo {

    /**
     * Computed once at construction: true when at least one item has a placement animation, and
     * false for an empty list.
     */
    val isAnimating: Boolean = run {
        repeat(itemCount) { index ->
            if (getPlacementAnimation(index) != null) return@run true
        }
        false
    }

    val itemCount: Int
        get() = items.size

    private fun toMainAxis(offset: PixelOffset) = if (isVertical) offset.y else offset.x

    fun getMainAxisSizeAt(index: Int) = mainAxisSizeOf(items[index].placeable)

    private fun mainAxisSizeOf(placeable: PlaceableNode) = if (isVertical) placeable.height else
        placeable.width

    val crossAxisOffset: Int
        get() = if (isVertical) offset.x else offset.y

    val crossAxisSize: Int
        get() = if (isVertical) size.width else size.height

    /**
     * For example, a vertical item at mainAxisOffset 100 with height 40 and spacing 8 ends at 148.
     */
    val mainAxisEnd: Int
        get() = mainAxisOffset + mainAxisSizeWithSpacing

    val mainAxisSizeWithSpacing: Int
        get() = mainAxisSpacing + if (isVertical) size.height else size.width

    /**
     * Returns the item's content only when it is a TypedSource; any other content yields null,
     * meaning no animation.
     */
    fun getPlacementAnimation(index: Int): TypedSource<PixelOffset>? {
        val content = items[index].content
        return content as? TypedSource<PixelOffset>
    }

    fun placeItems(scope: PlaceableNode.PlaceableScope) {
        repeat(itemCount) { index ->
            val placeable = items[index].placeable

            // items are only placed while their main axis position lies strictly between these bounds
            val mainAxisOffset = mainAxisLimit - mainAxisSizeOf(placeable)

            val animateSpec = getPlacementAnimation(index)
            val finalOffset = if (animateSpec != null) {
                placementAnimator.c(
                    key,
                    index,
                    mainAxisOffset,
                    viewportLimit,
                    placeableOffset
                )
            } else {
                placeableOffset
            }

            // The check uses the offset before extraOffset is added. With mainAxisLimit 0, height
            // 30 and viewportLimit 500, y -30 and y 500 are skipped, while y -29 is placed.
            val isOutOfBounds = toMainAxis(finalOffset) <= mainAxisOffset ||
                toMainAxis(finalOffset) >= viewportLimit
            val offset = pixelOffsetOf(finalOffset.x + extraOffset.x, finalOffset.y + extraOffset.y)

            if (!isOutOfBounds) {
                if (isVertical) {
                    scope.placeRelativeWithLayer(placeable, offset)
                } else {
                    scope.placeWithLayer(placeable, offset)
                }
            }
        }
    }
}
