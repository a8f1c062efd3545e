package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider

/**
 * Lazy grid item provider that also supplies item spans.
 */
interface LazyGridItemSpanProvider : LazyGridItemProvider {
    /**
     * Takes no index and applies to the whole provider, unlike the per-item getSpan.
     */
    fun hasFullLineSpan(): Boolean

    /**
     * Returns the span of the item at [index].
     */
    fun LazyGridItemSpanScope.getSpan(index: Int): Long

    val spanLayoutProvider: LazyGridSpanLayoutProvider
}
