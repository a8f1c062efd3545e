/*
 * Creates the paged data sources and exposes the resulting PagedList LiveData plus one load state
 * shared by every source. setLoadFromMemory invalidates the latest source, so the paging library
 * calls create again and the new source reads the updated flag.
 */
package com.valvavan.rennenia.ui.adapters.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.valvavan.components.list.items.GenericItem
import unnamed.PagedItemsProvider

class GenericDataSourceFactory<T>(
    private val dataProvider: PagedItemsProvider<T>,
    pageSize: Int,
) : DataSource.Factory<Int, GenericItem<Any>>() {

    // Data source to be invalidated when changing loadFromMemory
    private var dataSource: GenericDataSource<T>? = null

    /**
     * This single LiveData is handed to every source, so observers keep one stream across
     * invalidations.
     */
    private val _loadState = MutableLiveData(GenericDataSource.LoadState())
    val loadState: LiveData<GenericDataSource.LoadState>
        get() = _loadState

    private var loadFromMemory = false

    val pagedList = toLiveData(config(pageSize))

    override fun create(): GenericDataSource<T> {
        return GenericDataSource(
            loadStateMutableLiveData = _loadState,
            loadFromMemory = loadFromMemory,
            dataProvider = dataProvider,
        ).also { dataSource = it }
    }

    fun setLoadFromMemory(enable: Boolean) {
        loadFromMemory = enable
        // Only the most recently created source is tracked; before the first create this does
        // nothing.
        dataSource?.invalidate()
    }

    /**
     * The initial load hint equals the page size, so the first page size matches the loadAfter
     * keys that begin at page 2. Placeholders are off because the sources report no total count.
     */
    private fun config(pageSize: Int) = PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setInitialLoadSizeHint(pageSize)
        .setPrefetchDistance(pageSize)
        .setEnablePlaceholders(false)
        .build()
}
