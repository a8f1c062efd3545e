package unnamed

import com.valvavan.rennenia.network.models.ScanQRBody
import com.valvavan.rennenia.network.models.orders.Order

/**
 * Sends an order's scanned QR code, subscribed off the main thread.
 */
class ScanQRApi(private val scanApi: ScanApi) : SchedulingHelper() {

    fun sendQRCode(orderId: String, qrCode: String): ap6<Order> =
        subscribeSingle(scanApi.sendQRCode(orderId, ScanQRBody(qrCode)))
}
