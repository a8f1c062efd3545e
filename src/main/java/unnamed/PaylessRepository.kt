package unnamed

import com.valvavan.rennenia.network.models.payless.PaylessBarcodeResponse
import com.valvavan.rennenia.network.models.payless.RequestPaymentBody

class PaylessRepository constructor(private val paylessApi: PaylessApi) :
    BaseViewModel() {

    /**
     * Passes straight through to paylessApi, wrapping the code in the request body.
     */
    fun requestPayment(orderId: String, code: String): dv0 =
        paylessApi.dispersePayment(
            orderId,
            RequestPaymentBody(code)
        )

    /**
     * Passes straight through with no caching or mapping.
     */
    fun fetchBarcode(orderId: String): Observable<PaylessBarcodeResponse> =
        paylessApi.getBarcode(orderId)
}
