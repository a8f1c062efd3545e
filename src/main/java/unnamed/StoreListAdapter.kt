/*
 * Keeps two lists beside the base adapter's items: allItems holds every store loaded so far, and
 * filteredItems holds those matching the last query. replaceStores and addStores pass allItems to
 * the adapter, and filterStores passes filteredItems. removeLoadingItem drops the item of type
 * 10001 from all three.
 */
package unnamed

import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.network.models.profile.ShopperOfStore

class StoreListAdapter(
    factory: GenericAdapterFactory,
) : GenericAdapter(factory) {
    private val allItems: ArrayList<GenericItem<*>> = ArrayList()
    private val filteredItems: ArrayList<GenericItem<*>> = ArrayList()

    fun replaceStores(listStores: List<GenericItem<*>>) {
        allItems.clear()
        filteredItems.clear()
        allItems.addAll(listStores)
        // filteredItems is refilled from allItems, so it starts as a full copy with no query
        // applied.
        filteredItems.addAll(allItems)
        setItems(allItems)
    }
    fun addStores(listStores: List<GenericItem<*>>) {
        allItems.addAll(listStores)
        filteredItems.addAll(listStores)
        setItems(allItems)
    }

    fun removeLoadingItem() {
        // Searches the adapter's current items, not allItems. The result is -1 when nothing
        // matches or items is null.
        val showItem = items?.indexOfFirst { item ->
            item.type == 10001
        } ?: -1
        if (showItem != -1) {
            val itemToRemove = this.items[showItem]
            // Removes by equality from both backing lists before the adapter removes it by
            // position.
            allItems.remove(itemToRemove)
            filteredItems.remove(itemToRemove)
            removeItemAtPosition(
                showItem,
            )
        }
    }

    fun filterStores(query: String) {
        filteredItems.clear()
        // A blank query, including one of spaces only, restores every item.
        val list = if (query.isBlank()) {
            allItems
        } else {
            allItems.filter {
                val data = it.data
                // Only items whose data is a ShopperOfStore can match, and the check ignores case;
                // for example, the query MAR keeps a store named Supermarket.
                data is ShopperOfStore && data.name.contains(query, ignoreCase = true)
            }
        }
        filteredItems.addAll(list)
        setItems(filteredItems)
    }
}
