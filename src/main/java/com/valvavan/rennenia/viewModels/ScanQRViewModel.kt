/*
 * Holds the order id for a QR scan screen and keeps it in the saved-state bundle so it survives
 * recreation. It submits a scanned code for that order and finishes the screen on success.
 */
package com.valvavan.rennenia.viewModels

import android.os.Bundle
import com.valvavan.rennenia.managers.orders.OrderManager

private const val KEY_ORDER_ID = "order_id"

class ScanQRViewModel(
    private val orderManager: OrderManager,
) : AndroidViewModel() {

    private var orderId: String = ""

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    override fun restoreState(savedInstanceState: Bundle) {
        val orderId = savedInstanceState.getString(KEY_ORDER_ID, "")
        this.orderId = orderId
    }

    override fun createSavedState(): Bundle {
        val bundle = super.createSavedState()
        bundle.putString(KEY_ORDER_ID, orderId)
        return bundle
    }

    fun sendQRCode(qrCode: String) {
        // The loader is shown when the request starts and hidden when it completes or fails;
        // errors go to showServiceError and leave the screen open.
        subscriptions.add(
            orderManager.sendQRCode(orderId, qrCode)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { finishWithResult() },
                    ::showServiceError
                )
        )
    }
}
