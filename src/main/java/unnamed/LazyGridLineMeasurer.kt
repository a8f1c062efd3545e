/*
 * Measures one line of a lazy grid. measureLine reads the line's items from spanLayoutProvider and
 * walks them in order with a running slot position. It turns each item's span into a cross-axis
 * constraint with spanSize, measures the item through measuredItemProvider and passes the results
 * to measuredLineFactory. spanSize reads slotSizesSums as running totals of slot sizes.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import kotlin.math.max

internal class LazyGridLineMeasurer(
    private val isVertical: Boolean,
    private val slotSizesSums: List<Int>,
    private val crossAxisSpacing: Int,
    private val gridItemsCount: Int,
    private val spaceBetweenLines: Int,
    private val measuredItemProvider: LazyMeasurer,
    private val spanLayoutProvider: LazyGridSpanLayoutProvider,
    private val measuredLineFactory: SpanLayoutStrategy
) {
    fun spanSize(
        startSlot: Int,
        span: Int,
    ): Long {
        // E.g. slotSizesSums [100, 200, 300], spacing 8, startSlot 1, span 2: start 100, end 300,
        // size 200 + 8 = 208; a negative size clamps to 0 before the orientation-specific
        // conversion.
        val endSlot = startSlot + span - 1
        val start = if (startSlot == 0) 0 else slotSizesSums[startSlot - 1]
        val end = slotSizesSums[endSlot]
        val size = end - start + (span - 1) * crossAxisSpacing
        val constraint = max(size, 0)
        return if (isVertical) {
            s01.b.e(constraint)
        } else {
            s01.b.d(constraint)
        }
    }

    fun measureLine(lineIndex: Int): gt3 {
        val lineConfiguration = spanLayoutProvider.c(lineIndex)
        val lineItemsCount = lineConfiguration.b().size
        // No spacing after an empty line or one where a() plus its item count reaches
        // gridItemsCount.
        val mainAxisSpacing = spaceBetweenLines.takeUnless {
            lineItemsCount == 0 || lineConfiguration.a() + lineItemsCount == gridItemsCount
        } ?: 0

        var firstItemIndex = 0
        val measuredItems = Array<LazyMeasuredItem>(lineItemsCount) { index ->
            val config = (lineConfiguration.b()[index] as jn2)

            // The array initializer runs in index order, so firstItemIndex holds the slot where
            // this item starts.
            val currentSlot = firstItemIndex
            val span = jn2.d(config.g())

            val size = spanSize(
                startSlot = currentSlot,
                span = span
            )

            firstItemIndex += span

            measuredItemProvider.measureItem(
                index = q93.b(lineConfiguration.a() + index),
                mainAxisSpacing = mainAxisSpacing,
                constraints = size
            )
        }

        return measuredLineFactory.layoutItems(lineIndex, measuredItems, lineConfiguration.b(), mainAxisSpacing)
    }
}
