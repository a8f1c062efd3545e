/*
 * Holds a lazy layout's first visible item index and scroll offset as Compose state. Measure
 * results update both and remember the first visible item's key. updateIndexFromItemProvider then
 * re-resolves the index from that key through findIndexByKey, which falls back to the current
 * index, so the position can follow an item whose index shifts. snapTo sets both values directly
 * and forgets the key.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.findIndexByKey
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot

internal class ScrollPositionState(initialIndex: Int, initialScrollOffset: Int) {
    /**
     * False until a result reports items; from then on every result is applied, even an empty one.
     */
    private var hasMeasured = false
    private var lastKnownKey: Any? = null
    private val indexState = mutableStateOf(ScrollIndex(value = initialIndex))
    private val scrollOffsetState = mutableStateOf(initialScrollOffset)

    val index: ScrollIndex
        get() = this.indexState.value

    val scrollOffset: Int
        get() = this.scrollOffsetState.value

    private fun setIndex(index: ScrollIndex) {
        indexState.value = index
    }

    private fun setScrollOffset(scrollOffset: Int) {
        scrollOffsetState.value = scrollOffset
    }

    private fun updateValues(index: ScrollIndex, scrollOffset: Int) {
        require(index.value >= 0) { "Index should be non-negative (${index.value})" }
        if (index != this.index) {
            this.setIndex(index)
        }
        if (scrollOffset != this.scrollOffset) {
            this.setScrollOffset(scrollOffset)
        }
    }

    fun snapTo(index: ScrollIndex, scrollOffset: Int) {
        updateValues(index, scrollOffset)
        // With no key, a later updateIndexFromItemProvider keeps the snapped index.
        lastKnownKey = null
    }

    fun updateFromMeasureResult(measureResult: LazyMeasureResult) {
        val firstVisibleLineItemInfo = measureResult.itemsInfo?.items?.firstOrNull()

        lastKnownKey = firstVisibleLineItemInfo?.key

        // we ignore the index and offset from measureResult until we get at least one item
        // measured.
        if (hasMeasured || measureResult.totalItemsCount > 0) {
            hasMeasured = true
            val scrollOffset = measureResult.scrollOffset
            check(!(scrollOffset < 0)) { "scrollOffset should be non-negative ($scrollOffset)" }
            // Reads inside updateValues aren't tracked, so the caller doesn't subscribe to the
            // state it writes.
            Snapshot.withoutReadObservation {
                // An empty result sets index 0.
                updateValues(ScrollIndex(measureResult.itemsInfo?.items?.firstOrNull()?.index ?: 0), scrollOffset)
            }
        }
    }

    fun updateIndexFromItemProvider(itemProvider: LazyGridItemSpanProvider) {
        Snapshot.withoutReadObservation {
            updateValues(ScrollIndex(itemProvider.findIndexByKey(lastKnownKey, index.value)), scrollOffset)
        }
    }
}
