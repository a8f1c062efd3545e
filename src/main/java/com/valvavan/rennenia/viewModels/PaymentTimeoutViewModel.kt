/*
 * Drives the payment-timeout fallback screen. startWithOrder either finishes at once when there is
 * no order id, or stores the id and logs a view event. Each button handler logs which fallback was
 * chosen and then runs an order request through timeoutAction. When that request succeeds, the
 * stored orderId is used to clear the saved timeout flag, close the screen and open the order
 * status screen; failures are shown as a service error.
 */
package com.valvavan.rennenia.viewModels

import com.valvavan.rennenia.managers.orders.OrderManager
import io.reactivex.Completable
import unnamed.CheckoutStatePrefs
import unnamed.TenderoAnalyticsEvents
import unnamed.startOrderStatus

class PaymentTimeoutViewModel(
    private val orderManager: OrderManager,
    private val valvavanAnalyticsManager: TenderoAnalyticsEvents,
) : AndroidViewModel() {

    /**
     * Only startWithOrder sets this, and only for a non-empty id, so calling either handler before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var orderId: String

    fun startWithOrder(orderId: String?, origin: String?) {
        if (orderId.isNullOrEmpty()) {
            finishWithResult()
        } else {
            this.orderId = orderId
            trackPaymentEvent(orderId, origin)
        }
    }

    private fun trackPaymentEvent(orderId: String, originPayment: String?) {
        // When the caller gives no origin, the payment method saved for this order is logged
        // instead.
        val origin = originPayment ?: CheckoutStatePrefs.getLastPaymentInfo(orderId).currentMethod
        valvavanAnalyticsManager.trackTimeoutManualFallbackView(orderId, origin)
    }

    fun onChangePaymentMethod() {
        valvavanAnalyticsManager.trackManualFallback(orderId, "CHANGE_PAYMENT_METHOD")
        timeoutAction(orderManager.getOrderMeta(orderId))
    }

    fun onRetryPayment() {
        valvavanAnalyticsManager.trackManualFallback(orderId, "RETRY_PAYMENT_METHOD")
        timeoutAction(orderManager.getOrderAlerts(orderId))
    }

    private fun timeoutAction(completable: Completable) {
        subscriptions.add(
            completable.baseSubscriptionsCompletable()
                .subscribe(
                    {
                        CheckoutStatePrefs.setTimeoutScreenShown(orderId, false)
                        finishWithResult()
                        startActivity.value = startOrderStatus(orderId)
                    },
                    ::showServiceError
                )
        )
    }
}
