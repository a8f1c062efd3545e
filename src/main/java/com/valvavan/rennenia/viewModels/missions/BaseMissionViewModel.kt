/*
 * Shared base for mission screens: it holds missionId and sends answers, detail requests and
 * mission observation to MissionsManager, each kept as a subscription in subscriptions. Subclasses
 * supply loadMission, which runs each time observeMissions emits. missionId has to be set before
 * subscribe or any request, because each call reads it at that moment.
 */
package com.valvavan.rennenia.viewModels.missions

import com.valvavan.rennenia.managers.missions.MissionsManager
import com.valvavan.rennenia.ui.genericModel.MissionProductModel
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.startScanProduct

abstract class BaseMissionViewModel(
    private val missionsManager: MissionsManager
) : AndroidViewModel() {

    var missionId = ""

    fun handleResultScan(
        event: String?,
        productId: String?,
        ean: String?,
        action: () -> Unit = {}
    ) {
        // Both event and productId must be non-blank or an IllegalStateException is thrown; ean
        // may stay null and is passed through as is.
        if (event.isNullOrBlank() || productId.isNullOrBlank()) {
            throw IllegalStateException("Invalid scanner state!!!")
        }
        answerMissionQuestion(event, productId, ean, action)
    }

    fun answerMissionQuestion(
        event: String,
        productId: String,
        ean: String? = null,
        action: () -> Unit = {}
    ) {
        subscriptions.add(
            missionsManager
                .answerMissionQuestion(missionId, productId, event, ean)
                .baseSubscriptionsSingle()
                .subscribe({
                    // action runs only after the answer request succeeds; a failure goes to
                    // showServiceError instead.
                    action.invoke()
                }, ::showServiceError)
        )
    }

    fun launchProductScanner(product: MissionProductModel) {
        // 10015 is the request code under which the scan result comes back
        startActivity.setValue(
            startScanProduct(
                ScannerIntentData.Factory.createScanProduct(ProductModel(product)),
                10015
            )
        )
    }

    fun getMissionDetails() {
        subscriptions.add(
            missionsManager
                .getMissionDetail(missionId)
                .baseSubscriptionsSingle()
                .subscribe({

                }, ::showServiceError)
        )
    }

    fun subscribe() {
        subscriptions.add(
            missionsManager
                .observeMissions()
                .subscribe({
                    // loadMission takes no argument, so each emission makes the subclass reload
                    // from its own source rather than from the emitted value.
                    loadMission()
                })
        )
    }

    abstract fun loadMission()

}
