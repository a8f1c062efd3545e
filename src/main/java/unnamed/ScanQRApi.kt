package unnamed

import com.valvavan.rennenia.network.models.ScanQRBody
import com.valvavan.rennenia.network.models.orders.Order
import io.reactivex.Single

/**
 * Sends an order's scanned QR code, subscribed off the main thread.
 */
class ScanQRApi(private val scanApi: ScanApi) : SchedulingHelper() {

    fun sendQRCode(orderId: String, qrCode: String): Single<Order> =
        subscribeSingle(scanApi.sendQRCode(orderId, ScanQRBody(qrCode)))
}
