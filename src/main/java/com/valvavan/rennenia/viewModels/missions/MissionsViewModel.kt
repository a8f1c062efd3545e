/*
 * Exposes a paged list of missions for a given mission state, together with its load state. The
 * first page comes from the manager's cached missions, filtered to match the state; later pages
 * are fetched through the manager. The manager's mission-change stream triggers a reload that
 * keeps the cache, while refresh() clears the cache before reloading. setMissionState must be
 * called before any loading starts.
 */
package com.valvavan.rennenia.viewModels.missions

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.managers.missions.MissionsManager
import com.valvavan.rennenia.network.models.Mission
import com.valvavan.rennenia.ui.adapters.paging.GenericDataSource
import com.valvavan.rennenia.ui.adapters.paging.GenericDataSourceFactory
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.MissionModelView
import unnamed.PagedItemsProvider

class MissionsViewModel(
    private val missionsManager: MissionsManager
) : AndroidViewModel()  {

    /**
     * This is lateinit, so loadRange, isNotFinished and the initial filter throw
     * UninitializedPropertyAccessException if they run before setMissionState.
     */
    private lateinit var missionState: String

    private val dataSource = object: PagedItemsProvider<Mission> () {

        override fun loadInitial(): List<Mission> =
            missionsManager
                .getCachedMissions()
                .filter { it.isFinished != isNotFinished }

        override fun loadRange(page: Int, perPage: Int): List<Mission> =
            missionsManager.getMissions(missionState, page, perPage).blockingGet()

        override fun toGenericItem(data: Mission): GenericItemAbstract<Any> {
            return GenericItemAbstract<Any>(MissionModelView(data))
        }
    }

    private val pagingController = GenericDataSourceFactory(dataSource, 20)

    fun getPagedList(): LiveData<PagedList<GenericItem<Any>>> = pagingController.pagedList

    init {
        // Each mission change reloads with isRefreshing true, which leaves the cached missions in
        // place.
        subscriptions.add(missionsManager.observeMission().subscribe(
            { setRefreshing(true) }, this::showServiceError
        ))
    }

    fun getLoadState(): LiveData<GenericDataSource.LoadState> = pagingController.loadState

    fun setMissionState(missionState: String) {
        this.missionState = missionState
    }

    fun refresh() = setRefreshing()

    fun setRefreshing(isRefreshing: Boolean = false) {

        // With the default false, the cache is cleared before setLoadFromMemory(false).
        if (!isRefreshing)
            missionsManager.clearMissions()
        pagingController.setLoadFromMemory(isRefreshing)
    }

    val isNotFinished
        get() = missionState == "not_finished"
}
