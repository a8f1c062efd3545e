/*
 * Declares the Retrofit endpoints a shopper client calls around an order: picking, payment
 * requests, handshake codes and delivery, contact logs, storekeeper requests and order history.
 * Retrofit generates the implementation; each call returns an RxJava Single that emits one
 * deserialized response body, or a Completable that only signals success or failure, and no
 * request is sent until it is subscribed. Path segments come from @Path arguments, query strings
 * from @Query or @QueryMap, and bodies are serialized by the converter the Retrofit instance is
 * built with.
 */
package unnamed

import com.valvavan.rennenia.network.models.ContactLog
import com.valvavan.rennenia.network.models.ContactLogBody
import com.valvavan.rennenia.network.models.ContactLogResponse
import com.valvavan.rennenia.network.models.DeliverProductsBody
import com.valvavan.rennenia.network.models.NotifyPaymentBody
import com.valvavan.rennenia.network.models.RTOptionsResponse
import com.valvavan.rennenia.network.models.RequestRTBody
import com.valvavan.rennenia.network.models.StartPickingBody
import com.valvavan.rennenia.network.models.helpCenter.RequestCallBody
import com.valvavan.rennenia.network.models.helpCenter.RequestCallResponse
import com.valvavan.rennenia.network.models.orders.DeliverWithoutHandshakeCodeBody
import com.valvavan.rennenia.network.models.orders.DeliveryBoyChannelResponse
import com.valvavan.rennenia.network.models.orders.HandshakeCodesResponse
import com.valvavan.rennenia.network.models.orders.HandshakeValidationBody
import com.valvavan.rennenia.network.models.orders.HandshakeValidationResponse
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.request.AdditionBody
import com.valvavan.rennenia.network.models.orders.request.ReportBillBody
import com.valvavan.rennenia.network.models.orders.request.RequestPaymentBody
import com.valvavan.rennenia.network.models.orders.store.StoreOrdersResponse
import com.valvavan.rennenia.network.models.orders.store.TakeOrderBody
import com.valvavan.rennenia.network.models.widget.WidgetBody
import com.valvavan.rennenia.network.models.widget.WidgetResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrderMicroServiceApi {

    /**
     * The orderId argument fills the {orderId} segment and is percent-encoded by Retrofit, since
     * encoded is left false.
     */
    @PUT("shoppers/api/orders/{orderId}/start_picking")
    fun startPicking(
        @Path("orderId") orderId: String,
        @Body removeProductBody: StartPickingBody,
    ): Single<Order>

    @PUT("shoppers/api/orders/{order_id}/start_checkout_step")
    fun startCheckoutStep(@Path("order_id") orderId: String): Completable

    @PUT("shoppers/api/orders/{orderId}/picker_plu")
    fun pickerPlu(@Path("orderId") orderId: String): Completable

    @PUT("shoppers/api/orders/{order_id}/request_payment_payless")
    fun requestPaymentPayless(@Path("order_id") orderId: String): Single<Order>

    /**
     * readyForPayment and reportIncorrect post the same ActionBody type to two sibling payless-qa
     * paths, so only the path tells the server which action is meant.
     */
    @POST("api/cns-gateway-ms/cns-picking/payless-qa/ready-for-payment")
    fun readyForPayment(@Body retryPaymentBody: ActionBody): Completable

    @POST("api/cns-gateway-ms/cns-picking/payless-qa/report-incorrect")
    fun reportIncorrect(@Body reportIncorrectBody: ActionBody): Completable

    /**
     * Both ids travel as query parameters, e.g. arguments 12 and 3 give
     * ?shopper_id=12&physical_store_id=3.
     */
    @GET("api/cns-gateway-ms/cpgops-orders-ms/orders/get-pending-by-store")
    fun getPendingOrdersByStore(
        @Query(value = "shopper_id") shopperId: Int,
        @Query(value = "physical_store_id") physicalStoreId: Int,
    ): Single<StoreOrdersResponse>


    /**
     * Here the order id ends the path rather than preceding an action segment as in the
     * shoppers/api routes.
     */
    @PUT("api/rt-order-modification/modification/change_order_payment_method/{order_id}")
    fun changeOrderPaymentMethod(@Path("order_id") orderId: String): Completable

    @PUT("api/rt-order-modification/modification/retry_order_payment_method/{order_id}")
    fun retryOrderPaymentMethod(@Path("order_id") orderId: String): Completable

    @PUT("shoppers/api/orders/{order_id}/request_payment_jit")
    fun requestPaymentJit(@Path("order_id") orderId: String): Single<Order>

    /**
     * Despite its get prefix this is declared as a PUT with no body, and it returns the full
     * Order.
     */
    @PUT(value = "shoppers/api/orders/{order_id}/request_payment_jit_status")
    fun getRequestPaymentJitStatus(@Path("order_id") orderId: String): Single<Order>

    @PUT("shoppers/api/orders/{orderId}/shopper_in_payment_process")
    fun notifyPaymentInProcess(
        @Path("orderId") orderId: String,
        @Body notifyPaymentBody: NotifyPaymentBody,
    ): Single<Order>

    /**
     * Unlike the other order calls the id is a Long; Retrofit writes it with toString, so 42L
     * gives .../take_shopper/42.
     */
    @PUT("api/rt-order-modification/modification/take_shopper/{orderId}")
    fun takeShopper(
        @Path("orderId") orderId: Long,
        @Body takeOrderBody: TakeOrderBody,
    ): Completable

    @PUT("shoppers/api/orders/{orderId}/share_fidelity_code")
    fun shareFidelityCode(@Path("orderId") orderId: String): Completable

    /**
     * The shopper id is an Int path segment, so 7 requests shoppers/api/shoppers/7/active_orders.
     */
    @GET("shoppers/api/shoppers/{shopperId}/active_orders")
    fun getActiveOrders(@Path("shopperId") shopperId: Int): Single<IncomingOrders>

    @GET("shoppers/api/orders/{orderId}/get_handshake_codes")
    fun getHandshakeCodes(@Path("orderId") orderId: String): Single<HandshakeCodesResponse>

    @PUT("shoppers/api/orders/{orderId}/shopper_products_delivery_to_sk")
    fun deliverProductsWithoutHandshake(
        @Path("orderId") orderId: String,
        @Body deliverWithoutHandshakeCodeBody: DeliverWithoutHandshakeCodeBody,
    ): Single<Order>

    @GET("shoppers/api/orders/{orderId}")
    fun getOrder(@Path("orderId") orderId: String): Single<Order>

    /**
     * Same path as getOrder, but both flags are appended, e.g.
     * ?only_active=true&only_shopper=false; getOrder sends neither.
     */
    @GET("shoppers/api/orders/{orderId}")
    fun getOrderFiltered(
        @Path("orderId") orderId: String,
        @Query("only_active") onlyActive: Boolean,
        @Query("only_shopper") onlyShopper: Boolean): Single<Order>

    @PUT("shoppers/api/orders/{orderId}/close_order")
    fun closeOrder(@Path("orderId") orderId: String): Single<Order>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL, unlike the relative paths around it.
     */
    @PUT("/shoppers/api/orders/{orderId}/finish_picking")
    fun finishPicking(@Path("orderId") orderId: String): Single<Order>

    @POST("shoppers/api/orders/{orderId}/report_bill")
    fun reportBill(
        @Path("orderId") orderId: String,
        @Body reportBillBody: ReportBillBody,
    ): Single<Order>

    @POST("shoppers/api/orders/{order_id}/request_payment")
    fun requestPayment(
        @Path("order_id") orderId: String,
        @Body requestPaymentBody: RequestPaymentBody,
    ): Single<Order>

    @POST("shoppers/api/orders/{orderId}/contact-log")
    fun postContactLog(
        @Path("orderId") orderId: String,
        @Body contactLogBody: ContactLogBody,
    ): Single<ContactLogResponse>

    @GET("shoppers/api/orders/{orderId}/contact-log")
    fun getContactLog(@Path("orderId") orderId: String): Single<List<ContactLog>>

    @POST("shoppers/api/orders/{orderId}/order-proxy-session")
    fun createOrderProxySession(
        @Path("orderId") orderId: String,
        @Body requestCallBody: RequestCallBody,
    ): Single<RequestCallResponse>

    @POST("shoppers/api/orders/{orderId}/validate_handshake")
    fun validateHandshake(
        @Path("orderId") orderId: String,
        @Body handshakeValidationBody: HandshakeValidationBody,
    ): Single<HandshakeValidationResponse>

    /**
     * The argument is named rtId but binds to {storekeeperId}, because Retrofit matches the
     * annotation's name, not the parameter's.
     */
    @GET("shoppers/api/shoppers/storekeepers/{storekeeperId}/position")
    fun getStorekeeperPosition(@Path("storekeeperId") rtId: String): Single<DeliveryBoyChannelResponse>

    @POST("api/cns-gateway-ms/cns-picking/payless-qa/remove-product")
    fun removeProduct(@Body deleteProductBody: DeletePendingProduct): Single<Order>

    /**
     * Also starts with a slash, so it resolves from the host root while the sibling removeProduct
     * path stays relative to the base URL.
     */
    @POST("/api/cns-gateway-ms/cns-picking/payless-qa/update-product-quantity")
    fun updateProductQuantity(@Body updateProductBody: PendingProductUpdate): Single<Order>

    @POST(value = "api/shopper-widgets-ms/contexts")
    fun createWidgetContext(@Body body: WidgetBody): Single<WidgetResponse>

    @GET("api/cns-gateway-ms/cns-picking/payless-qa/reported-products")
    fun getReportedProducts(@Query(value = "order_id") orderId: String): Single<OrderSummary>

    /**
     * Two path values are substituted; Kotlin callers that omit the body get AdditionBody(), which
     * is still serialized as the request body.
     */
    @PUT("api/cpgops-gateway-ms/orders/{orderId}/additions/{addition_id}/answer")
    fun putAdditionProduct(
        @Path("orderId") orderId: String,
        @Path("addition_id") additionId: String,
        @Body additionBody: AdditionBody = AdditionBody(),
    ): Completable

    @POST(value = "api/shopper_request_rt/request_rt")
    fun requestRt(@Body requestRTBody: RequestRTBody): Single<Order>

    @GET(value = "api/shopper_request_rt/rt_options")
    fun getRtOptions(
        @Query(value = "city_address") cityAddress: Int,
        @Query(value = "store_type") storeType: String,
    ): Single<RTOptionsResponse>

    @PUT("api/shopper_request_rt/delivered_order")
    fun markOrderDelivered(@Body body: DeliverProductsBody): Single<Order>

    @GET(value = "shoppers/api/shoppers/orders/history")
    fun getOrderHistory(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Single<List<Order>>
}
