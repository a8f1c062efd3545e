/*
 * Converts an `Order` into a flat delivery-row record through the secondary constructor. Most
 * fields are copied straight from the order, with `totalOrder` taken from `totalWithTip` and the
 * address string read from `order.address`.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.DeliveryBoy

data class DeliveryBoyItem(
    val orderId: String,
    val paymentMethod: String,
    val totalOrder: Double,
    val quantityProducts: Int,
    val customerName: String,
    val customerAddress: String,
    val placeAt: String?,
    val createdAt: String?,
    val isPlacedNow: Boolean,
    val isRescheduled: Boolean,
    val deliveryBoy: DeliveryBoy?
) {
    /**
     * `isRescheduled` is not stored on the order: it is the result of `OrderUtils.hasModification`
     * called with the order's modifications and the key "change_to_scheduled".
     */
    constructor(order: Order) : this(
        orderId = order.id,
        paymentMethod = order.paymentMethod,
        totalOrder = order.totalWithTip,
        quantityProducts = order.quantityProducts,
        customerName = order.customerName,
        customerAddress = order.address.address,
        placeAt = order.placeAt,
        createdAt = order.createdAt,
        isPlacedNow = order.isPlacedNow,
        isRescheduled = OrderUtils.hasModification(
            order.orderModifications,
            "change_to_scheduled"
        ),
        deliveryBoy = order.deliveryBoyBasicInfo
    )
}
