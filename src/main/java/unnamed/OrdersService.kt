package unnamed

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface OrdersService {

    /**
     * One page of the shopper's support chat inbox; the query holds the page number and its size.
     */
    @GET("api/support-chats/inbox")
    fun fetchPage(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<InboxResponse>
}
