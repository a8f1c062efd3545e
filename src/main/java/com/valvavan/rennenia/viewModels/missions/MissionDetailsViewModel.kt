/*
 * Backs a mission's product list, split into tabs by answer state. loadMission copies the cached
 * mission's questions into products, records whether all are answered and re-posts the current tab
 * so the filtered list and counts are rebuilt. setupMission stores the id, requests the details
 * and subscribes, after which each missions update reloads from the cache. The mission id and the
 * tab survive process death through the saved Bundle.
 */
package com.valvavan.rennenia.viewModels.missions

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.valvavan.rennenia.managers.missions.MissionsManager
import com.valvavan.rennenia.ui.genericModel.MissionProductModel
import unnamed.CountMissionProductModel
import unnamed.ValueLiveData
import unnamed.startMissionProductDetail

class MissionDetailsViewModel(
    private val missionsManager: MissionsManager
) : BaseMissionViewModel(missionsManager) {

    private var products: List<MissionProductModel> = listOf()

    private val finishButtonEnabled = ValueLiveData(false)
    val isFinishButtonEnabled: LiveData<Boolean>
        get() = finishButtonEnabled
    private val currentFilter = ValueLiveData(0)
    val selectedFilter: LiveData<Int>
        get() = currentFilter
    private val allProductsChecked = ValueLiveData(false)
    // The finish button is only shown on tab 2 once every product has an answer
    val showButtonFinishMission: LiveData<Boolean> = currentFilter.switchMap { tab ->
        allProductsChecked.map { checkAllProducts -> tab == 2 && checkAllProducts }
    }
    /**
     * Filters products at the moment the tab value changes, so a new products list shows only
     * after currentFilter is set again.
     */
    val selectedProducts: LiveData<List<MissionProductModel>> =
        currentFilter.map(::filterProductsByTab)
    /**
     * Recounts products whenever allProductsChecked gets a value, which loadMission sets right
     * after replacing products.
     */
    val countProducts: LiveData<CountMissionProductModel> =
        allProductsChecked.map { CountMissionProductModel(products) }

    override fun restoreState(savedInstanceState: Bundle) {
        missionId = savedInstanceState.getString("mission_id", "")
        currentFilter.value = savedInstanceState.getInt("mission_current_tab", 0)
    }

    override fun createSavedState(): Bundle {
        return Bundle().apply {
            putString("mission_id", missionId)
            putInt("mission_current_tab", currentFilter.value ?: 0)
        }
    }

    override fun loadMission() {
        val local = missionsManager
            .getCachedMission(missionId)
        if (local != null) {
            this.products = local.questions
                .map { MissionProductModel(it) }
            // none is true on an empty list, so a mission with no questions counts as fully
            // checked.
            allProductsChecked.value = this.products.none { it.isResponseEmpty() }
            finishButtonEnabled.value = false
            // Re-sending the same tab forces selectedProducts to filter the new list; postValue
            // delivers it later on the main thread.
            setCurrentFilter(currentFilter.value ?: 0)
        } else {
            // Without a cached mission there is nothing to show, so the screen closes.
            finishActivity()
        }
    }

    // Tab 0: pending products, tab 1: not found, any other tab: found
    private fun filterProductsByTab(tab: Int): List<MissionProductModel> {
        return when (tab) {
            0 -> products.filter { it.isResponseEmpty() }
            1 -> products.filter { it.isNotFound() }
            else -> products.filter { it.isFoundWithScannerOrManual() }
        }
    }

    fun setCurrentFilter(newFilter: Int) {
        currentFilter.postValue(newFilter)
    }

    fun finishMission() {
        subscriptions.add(
            missionsManager
                .finishMission(missionId)
                .baseSubscriptionsSingle()
                .subscribe({
                    finishWithResult()
                }, ::showServiceError)
        )
    }

    fun setupMission(id: String) {
        // The id is stored first because getMissionDetails and subscribe read missionId when they
        // run.
        this.missionId = id
        getMissionDetails()
        subscribe()
    }

    fun openProductDetail(product: MissionProductModel) {
        startActivity.setValue(
            startMissionProductDetail(missionId, product.id)
        )
    }

}
