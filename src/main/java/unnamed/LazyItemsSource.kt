/*
 * Records lazy-list item registrations as counted entries, each holding one descriptor. It exposes
 * those entries through a read-only holder view.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class LazyItemsSource: androidx.compose.foundation.lazy.c {
    private val itemsSlots = MutableItemIntervals<LazyItemDescriptor>()
    /**
     * Same object as itemsSlots, typed as ItemHolder so callers see only that interface.
     */
    private val itemsSlotsView: ItemHolder<LazyItemDescriptor> = itemsSlots
    private var itemKeys: List<Int>? = null

    override fun a(
        count: Int,
        key: Function1<Int, Any>?,
        contentType: Function1<Int, Any?>,
        itemContent: Function4<LazyItemScope, Int, Composer, Int, Unit>
    ) {
        itemsSlots.add(count, LazyItemDescriptor(key, contentType, itemContent))
    }

    /**
     * itemKeys is never assigned in this class, so this returns an empty list.
     */
    fun getItemKeys(): List<Int> {
        return itemKeys ?: emptyList()
    }

    fun getItemsSlotsView(): ItemHolder<LazyItemDescriptor> = itemsSlotsView
}
