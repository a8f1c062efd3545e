/*
 * Flattens an Order into a display model, choosing fallbacks for missing fields and pre-formatting
 * the placement time. The secondary constructor does all the mapping. placeAtDate keeps the raw
 * timestamp so that placeAtDay and placeDate can re-parse it on each access.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.DeliveryBoy
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import java.util.Date
import java.util.Locale

/**
 * orderSuccess is the only mutable field and starts false; requestRt stays private.
 */
data class StoreOrdersModelView(
    val id: String,
    val fullName: String,
    val isHighValueUser: Boolean,
    val storeId: Int,
    val totalProductPrice: Double,
    val productsQuantity: Int,
    val placeAt: String?,
    val slotSize: String?,
    val month: String?,
    val shopperId: String,
    val shopper: String?,
    val deliveryBoy: DeliveryBoy?,
    private val requestRt: Boolean?,
    val state: String,
    val isDelayed: Boolean,
    val pickingStartAt: String?,
    var orderSuccess: Boolean = false,
    val products: List<OrderProduct>?,
    val placeAtDate: String,
    val hasRequestedCourier: Boolean?,
    val isFromDetail: Boolean,
    val allowDeliveryToRt: Boolean,
    val enableViewDetails: Boolean
) {
    /**
     * The order needs at least one store, since first() throws on an empty list. Example: a
     * productsQuantity of 0 with three products gives 3. A null placeAt falls back to createdAt
     * for every time field. slotSize is the slot end, the start plus the store's slot size,
     * formatted as hhaa (for example 09PM), and it is null when there is no slot config.
     */
    constructor(order: Order, isFromDetail: Boolean = false) : this(
        id = order.id,
        fullName = (order.applicationUser ?: order.user).shortName,
        isHighValueUser = (order.applicationUser ?: order.user).isHighValueUser().orFalse(),
        storeId = order.stores.first().storeId,
        totalProductPrice = order.totalProductsPrice ?: order.totalProducts,
        productsQuantity = if (order.productsQuantity > 0) order.productsQuantity else order.products.size,
        shopper = order.shopperShortName,
        deliveryBoy = order.deliveryBoyBasicInfo,
        requestRt = order.currentPhysicalStore?.requestRt,
        isDelayed = order.isDelayed.orFalse(),
        state = order.state,
        pickingStartAt = order.pickingStartAt,
        placeAt = DateUtils.getFormattedDate(
            order.placeAt ?: order.createdAt,
            "yyyy-MM-dd HH:mm:ss", "hhaa",
            Locale.US
        ),
        slotSize = order.stores.first().physicalStore?.physicalStoreSlotConfig?.let { timeSlot ->
            DateUtils.getFormattedDate(
                DateUtils.addSlotSize(order.placeAt ?: order.createdAt, "yyyy-MM-dd HH:mm:ss", timeSlot.slotSize),
                "yyyy-MM-dd HH:mm:ss",
                "hhaa",
                Locale.US
            )
        },
        month = DateUtils.getFormattedDate(
            order.placeAt ?: order.createdAt,
            "yyyy-MM-dd HH:mm:ss", "dd MMM",
            Locale.getDefault()
        ),
        shopperId = order.shopperId.orEmpty(),
        products = order.products,
        placeAtDate = order.placeAt ?: order.createdAt,
        hasRequestedCourier = order.hasRequestedCourier,
        isFromDetail = isFromDetail,
        allowDeliveryToRt = order.allowDeliveryToRt.orFalse(),
        enableViewDetails = order.enableViewDetails.orFalse()
    )

    /**
     * Re-formats the raw timestamp to year-month-day in the US locale on every read.
     */
    val placeAtDay: String
        get() = DateUtils.getFormattedDate(
            placeAtDate,
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd",
            Locale.US
        )
    /**
     * Parses placeAtDate on each read, using the same pattern the constructor assumed.
     */
    val placeDate: Date
        get() = DateUtils.getDateFromString(this.placeAtDate, "yyyy-MM-dd HH:mm:ss")
}
