/*
 * Feeds pages of list items to the paging library, keyed by page number starting at 1. The initial
 * load either reuses everything the provider's loadInitial returns (when loadFromMemory is set and
 * that list is non-empty) or requests page 1. Later pages are requested by key and appended. Each
 * load posts a loading state to the shared LiveData, then either a finished state or one carrying
 * the thrown error.
 */
package com.valvavan.rennenia.ui.adapters.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.valvavan.components.list.items.GenericItem
import unnamed.PagedItemsProvider

class GenericDataSource<T>(
    private val loadStateMutableLiveData: MutableLiveData<LoadState>,
    private val loadFromMemory: Boolean,
    private val dataProvider: PagedItemsProvider<T>,
) : PageKeyedDataSource<Int, GenericItem<Any>>() {

    /**
     * @return a Pair, with a feed items list and the next page (null if none) to load.
     */
    private fun fetchPage(pageSize: Int): Pair<List<GenericItem<Any>>, Int?> {
        val items = dataProvider.loadInitial().map { dataProvider.toGenericItem(it) }
        // items from memory
        if (loadFromMemory && items.isNotEmpty()) {
            // A count that divides evenly by the page size means the last page may be full, so
            // paging continues. For example, 40 items with page size 20 gives next page 3, while
            // 45 items gives null and stops paging.
            val nextPage = if (items.size % pageSize == 0) (items.size / pageSize) + 1 else null
            return items to nextPage
        }
        // first page from the data provider
        val networkItems = dataProvider.loadRange(1, pageSize).map { dataProvider.toGenericItem(it) }
        // Only a full first page implies more may follow; a short page ends paging.
        val nextPage = if (networkItems.size == pageSize) 2 else null
        return networkItems to nextPage
    }

    private fun loadWithState(block: () -> Unit) {
        try {
            // postValue lets these loads post state from the paging library's background thread.
            loadStateMutableLiveData.postValue(LoadState(isLoading = true))
            block()
            loadStateMutableLiveData.postValue(LoadState(isLoading = false))
        } catch (throwable: Throwable) {
            // Errors are caught here, so the callback is never invoked and the page just stays
            // unloaded.
            loadStateMutableLiveData.postValue(LoadState(isLoading = false, throwable = throwable))
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, GenericItem<Any>>) {
        loadWithState {
            val result = dataProvider.loadRange(params.key, params.requestedLoadSize).map { dataProvider.toGenericItem(it) }
            // Key 3 with 20 requested and 20 returned yields key 4, whereas 12 returned yields
            // null and no further loadAfter calls.
            val nextKey = if (result.size == params.requestedLoadSize) params.key + 1 else null
            callback.onResult(result, nextKey)
        }
    }

    /**
     * loadInitial passes a null previous key, so paging only extends forward.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, GenericItem<Any>>) = Unit

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, GenericItem<Any>>
    ) {
        loadWithState {
            val (initial, nextPage) = fetchPage(params.requestedLoadSize)
            callback.onResult(initial, null, nextPage)
        }
    }

    data class LoadState(
        val isLoading: Boolean = false,
        val throwable: Throwable? = null,
    )
}
