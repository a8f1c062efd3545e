package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrdersService {

    /**
     * One page of the shopper's support chat inbox; the query holds the page number and its size.
     */
    @GET("api/support-chats/inbox")
    fun fetchPage(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<InboxResponse>

    /** One page of the shopper's orders for the help centre: the active ones and the recent ones. */
    @GET("api/support-order/")
    fun fetchOrders(@Query("page") page: Int): Single<SupportOrders>

    /** Opens an order's support chat. */
    @POST("api/support-chats/")
    fun createSupportChat(@Body body: MessageRequest): Completable

    /** The support chat stored under the given path, with its messages. */
    @GET("api/support-chats/")
    fun fetchSupportChat(@Query("path") path: String): Single<SupportChat>
}
