/*
 * Order and chat-session calls returning RxJava Single or Completable; getOrders defaults to page
 * 0.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Single

interface OrdersApi {
    fun getOrders(page: Int = 0): Single<SupportOrders>
    fun getChatSession(orderId: String, chatType: String): Completable
    fun isChatEnabled(orderId: String, chatType: String): Single<Boolean>
    fun getOrderList(): Single<List<HelpCenterOrder>>
}
