package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import io.reactivex.Single

/**
 * The order reads the orders history and the live support screens make: a page of past orders
 * and one order by id, subscribed off the main thread.
 */
class OrderServices(
    private val orderDependencies: OrderDependencies,
    private val orderMicroServiceApi: OrderMicroServiceApi,
    prefsManager: AppPreferences,
    shopperAnalyticsManager: ShopperAnalytics
) : SchedulingHelper() {

    fun getNewOrdersHistory(type: String, page: Int): Single<List<Order>> =
        subscribeSingle(orderMicroServiceApi.getOrderHistory(mapOf("type" to type, "page" to page)))

    fun getOrder(orderId: String): Single<Order> = subscribeSingle(orderMicroServiceApi.getOrder(orderId))
}
