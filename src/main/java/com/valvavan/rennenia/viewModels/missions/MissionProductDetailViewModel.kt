/*
 * Backs the detail screen of one mission product. loadProductDetail stores the mission and product
 * ids and subscribes, and each missions update looks the question up again and publishes it as a
 * MissionProductModel. The user can scan the product or mark it not found; marking it not found
 * answers the question and closes the screen with a result.
 */
package com.valvavan.rennenia.viewModels.missions

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.missions.MissionsManager
import com.valvavan.rennenia.ui.genericModel.MissionProductModel
import unnamed.ValueLiveData

class MissionProductDetailViewModel(
    private val missionsManager: MissionsManager
) : BaseMissionViewModel(missionsManager) {

    private var productId = ""
    private val productDetail = ValueLiveData<MissionProductModel>()
    val product: LiveData<MissionProductModel>
        get() = productDetail

    override fun restoreState(savedInstanceState: Bundle) {
        this.missionId = savedInstanceState
            .getString("mission_id", "")!!
        this.productId = savedInstanceState
            .getString("mission_product_id", "")!!
        // The saved product is shown right away, before getMissionDetails is requested again.
        savedInstanceState
            .getParcelable<MissionProductModel>(
                "mission_product"
            )
            ?.let { this.productDetail.setValue(it) }
        this.getMissionDetails()
    }

    override fun createSavedState(): Bundle {
        return Bundle().apply {
            putString("mission_id", missionId)
            putString("mission_product_id", productId)
            productDetail.value
                ?.let { putParcelable("mission_product", it) }
        }
    }

    override fun loadMission() {
        val question = missionsManager
            .getMissionQuestion(missionId, productId)
        if (question != null) {
            productDetail.value = MissionProductModel(question)
        } else {
            // A question missing from the mission closes the screen.
            finishActivity()
        }
    }

    fun loadProductDetail(missionId: String, productId: String) {
        this.missionId = missionId
        this.productId = productId
        this.subscribe()
    }

    fun scanProduct() {
        // Does nothing until a product has been loaded.
        productDetail.value?.let(::launchProductScanner)
    }

    fun onNotFoundProduct() {
        // Sends the fixed not_found answer with no ean and closes the screen only once the request
        // succeeds.
        answerMissionQuestion("not_found", productId) {
            finishWithResult()
        }
    }
}
