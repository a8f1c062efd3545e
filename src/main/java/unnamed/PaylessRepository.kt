/*
 * Forwards payment and barcode requests for an order to paylessApi and returns the Rx streams it
 * produces.
 */
package unnamed

import com.valvavan.rennenia.network.models.payless.PaylessBarcodeResponse
import com.valvavan.rennenia.network.models.payless.RequestPaymentBody
import io.reactivex.Completable
import io.reactivex.Observable

class PaylessRepository constructor(private val paylessApi: PaylessApi) :
    BaseViewModel() {

    /**
     * The code is wrapped in a RequestPaymentBody, while orderId is passed as a separate argument.
     */
    fun requestPayment(orderId: String, code: String): Completable =
        paylessApi.dispersePayment(
            orderId,
            RequestPaymentBody(code)
        )

    fun fetchBarcode(orderId: String): Observable<PaylessBarcodeResponse> =
        paylessApi.getBarcode(orderId)
}
