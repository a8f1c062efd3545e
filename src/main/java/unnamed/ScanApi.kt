package unnamed

import com.valvavan.rennenia.network.models.ScanQRBody
import com.valvavan.rennenia.network.models.orders.Order
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The order's QR code, read by the shopper, sent as the url it holds.
 */
interface ScanApi {

    @POST("shoppers/api/orders/{orderId}/scan_qr")
    fun sendQRCode(
        @Path("orderId") orderId: String,
        @Body scanQRBody: ScanQRBody
    ): Single<Order>
}
