/*
 * Retrofit endpoints for one order, each keyed by orderId in the path. getBarcode emits the
 * barcode response through an RxJava Observable. dispersePayment posts a RequestPaymentBody and
 * reports only completion or an error through a Completable.
 */
package unnamed

import com.valvavan.rennenia.network.models.payless.PaylessBarcodeResponse
import com.valvavan.rennenia.network.models.payless.RequestPaymentBody

import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaylessApi {

    @GET("shoppers/api/orders/{orderId}/barcode")
    fun getBarcode(@Path("orderId") orderId: String): Observable<PaylessBarcodeResponse>

    @POST("shoppers/api/orders/{orderId}/dispersion")
    fun dispersePayment(
            @Path("orderId") orderId: String,
            @Body requestPaymentBody: RequestPaymentBody
    ): Completable
}
