package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The shopper's past orders, one page at a time, filtered by the kind of order.
 */
interface OrderDependencies {

    @GET("api/cns-gateway-ms/cpgops-orders-ms/orders/history")
    fun getOrdersHistory(
        @Query("type") type: String,
        @Query("page") page: Int
    ): Single<List<Order>>
}
