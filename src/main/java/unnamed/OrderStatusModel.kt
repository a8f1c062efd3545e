/*
 * Wraps a network Order for status display, copying most of its fields into properties once at
 * construction. Product totals and progress, by contrast, are computed from the order on every
 * read. Progress is the share of checked products over products plus whims. The checked count and
 * list position default to 0 and are set only through the secondary constructors. Equality and
 * hashing use the wrapped order alone.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.DeliveryBoy
import com.rennenia.baseorders.models.OrderModifications

class OrderStatusModel(val order: Order) {

    val orderId: String = order.id
    val customerShortName: String = order.customerShortName
    private val quantityProducts: Int = order.quantityProducts
    private val tip: Double = order.tip
    val placeAt: String? = order.placeAt
    private val createdAt: String = order.createdAt
    val orderColor: String? = order.orderColor
    private var placeHolder: String = ""
    var status: String = order.status
        private set
    private val deliveryBoyName: String = order.deliveryBoyBasicInfo?.name ?: ""
    private val currentPhysicalStoreId: Int = order.currentPhysicalStoreId
    private val orderModifications: List<OrderModifications> = order.orderModifications
    /**
     * Evaluated once at construction, so the flag stays fixed for this instance.
     */
    val isScheduledChange: Boolean = OrderUtils.hasModification(orderModifications, "change_to_scheduled")
    val isPlacedNow: Boolean = order.isPlacedNow
    val pickingRate: Int = order.pickingRate
    val cashLineTime: Int = order.cashLineTime
    val isOnTime: Boolean = order.isOnTime
    private val requestRt: Boolean = order.requestRt
    /**
     * A null pickingStartAt counts like an empty string, so the flag is true only for a non-empty
     * value.
     */
    val hasPickingStartFlag: Boolean = (order.pickingStartAt ?: "").isNotEmpty()
    val expectedAt: String? = order.pickingEta?.expectedAt
    val deliveryBoy: DeliveryBoy? = order.deliveryBoyBasicInfo
    val handoffAt: String? = order.pickingEta?.handoffAt
    var checkedProductsNumber = 0
        private set
    var orderPosition = 0
        private set

    /**
     * A method to calculate the progress of a given order
     * based on the checked products by the shopper number.
     *
     * @return progress considering the number of checked products
     */
    private val progress: Int
        get() {
            val totalProducts: Int = totalProductCount
            // Integer division truncates: 2 of 3 checked gives 200 / 3 = 66; with no products or
            // whims it returns 0 instead of dividing by zero.
            return if (totalProducts > 0) (checkedProductsNumber * 100) / totalProducts else 0
        }

    /**
     * Read live from the order, unlike the copied fields above.
     */
    val totalProductCount: Int
        get() = order.products.size + order.whims.size

    val progressPercent: Int
        get() = progress

    val isDelivered: Boolean
        get() = "delivered".equals(status, ignoreCase = true)

    val isInPreparation: Boolean
        get() = "in_preparation".equals(status, ignoreCase = true)

    /**
     * Leaves orderPosition at 0; the three-argument form chains through here to set both values.
     */
    constructor(order: Order, checkedProductsNumber: Int) : this(order) {
        this.checkedProductsNumber = checkedProductsNumber
    }

    constructor(order: Order, checkedProductsNumber: Int, orderPosition: Int) : this(order, checkedProductsNumber) {
        this.orderPosition = orderPosition
    }

    /**
     * The modification lookup runs on each call, unlike isScheduledChange, which is computed once.
     */
    fun shouldShowPickingStart(): Boolean = hasPickingStartFlag && !OrderUtils.hasModification(
        orderModifications,
        "shopper_products_delivery_to_sk"
    )

    /**
     * Two models wrapping equal orders are equal even if checked count or position differ, so sets
     * and maps treat them as duplicates.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderStatusModel) return false

        return order == other.order
    }

    override fun hashCode(): Int {
        return order.hashCode()
    }

    override fun toString(): String {
        return "OrderStatusModel(order=$order)"
    }

}
