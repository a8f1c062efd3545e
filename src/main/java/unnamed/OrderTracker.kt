package unnamed

import com.valvavan.rennenia.network.models.orders.SkPaymentInfo

/**
 * Leaves a trace of an order's payment state each time the checkout widgets bring it.
 */
object OrderTracker {

    fun trackOrderPayment(orderId: String, storeId: Int, fromWidgets: Boolean, paymentInfo: SkPaymentInfo?) {
        Logger.info(
            "OrderTracker",
            "order=$orderId store=$storeId fromWidgets=$fromWidgets " +
                "paymentMethod=${paymentInfo?.getCurrentOrLastPaymentMethod()} cardProvider=${paymentInfo?.getCurrentOrLastCardProvider()}"
        )
    }
}
