/*
 * Sends one analytics picking event for a payless QA rejection. It prefers the store reported by
 * the order service and falls back to the locally saved last payment info when that request fails.
 */
package com.valvavan.rennenia.viewModels

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.CheckoutStatePrefs
import unnamed.TenderoAnalyticsEvents
import unnamed.ViewPaylessQaReject

class PendingActionsDialogViewModel(
    private val orderManager: OrderManager,
    private val analyticsManager: TenderoAnalyticsEvents,
    private val profileManager: ProfileManager
) : AndroidViewModel() {

    fun onPaylessQAFlow(orderId: String) {
        subscriptions.add(
            orderManager.getOrderInformation(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dispatchAction(it.id, it.currentStoreId.toString()) },
                    {
                        // On error the caller's orderId and the saved store id are used, so the
                        // event is still sent.
                        val info = CheckoutStatePrefs.getLastPaymentInfo(orderId)
                        dispatchAction(orderId, info.storeId)
                    }
                )
        )
    }

    private fun dispatchAction(orderId: String, storeId: String) {
        analyticsManager.trackPickingEvent(ViewPaylessQaReject(orderId, profileManager.profileId, storeId))
    }
}
