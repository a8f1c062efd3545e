/*
 * Declares the order-product HTTP calls, whose implementation Retrofit builds. Each method maps to
 * one PUT or POST relative to the client's base URL and returns an RxJava Single or Completable.
 * Calls under orders/{orderId} put the order id in the path and the change in the JSON body, while
 * the calls directly under orders and products carry only a body. Nothing is sent until the
 * returned Single or Completable is subscribed, each subscription sends its own request, and
 * network or non-2xx failures arrive through onError.
 */
package unnamed

import com.valvavan.rennenia.network.models.ChangeProductPriceBody
import com.valvavan.rennenia.network.models.MultiTrackerEventModel
import com.valvavan.rennenia.network.models.ReasonRequest
import com.valvavan.rennenia.network.models.ReportBadQualityRequest
import com.valvavan.rennenia.network.models.orders.AddOrderProductBody
import com.valvavan.rennenia.network.models.orders.AddOrderProductResponse
import com.valvavan.rennenia.network.models.orders.CheckProductBody
import com.valvavan.rennenia.network.models.orders.ConfirmChangeRequest
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ProductReportBody
import com.valvavan.rennenia.network.models.orders.RemoveProductBody
import com.valvavan.rennenia.network.models.orders.ReplaceProductBody
import com.valvavan.rennenia.network.models.orders.ReportWeighableProductPriceResponse
import com.valvavan.rennenia.network.models.orders.request.OfferPossibleSubstituteBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit endpoints that change the products of an order (found, removed, replaced, repriced,
 * added) or report on them; those that change the order answer with it.
 */
interface ProductsApi {

    /**
     * Retrofit substitutes orderId into the path URL-encoded, so an id containing a slash stays a
     * single segment.
     */
    @PUT("shoppers/api/orders/{orderId}/remove_product")
    fun removeProduct(@Path("orderId") orderId: String, @Body body: RemoveProductBody): Single<Order>

    /**
     * Replacing a product and adding one answer with AddOrderProductResponse, not with the Order
     * that the other order changes return.
     */
    @PUT("shoppers/api/orders/{orderId}/replace_product")
    fun replaceProduct(
        @Path("orderId") orderId: String,
        @Body replaceProductBody: ReplaceProductBody
    ): Single<AddOrderProductResponse>

    @PUT("shoppers/api/orders/{orderId}/replace_whim")
    fun replaceWhim(@Path("orderId") orderId: String, @Body replaceWhimBody: ReplaceWhimBody): Single<Order>

    @POST("shoppers/api/orders/{orderId}/add_product")
    fun addProductToOrder(
        @Path("orderId") orderId: String,
        @Body addOrderProductBody: AddOrderProductBody
    ): Single<AddOrderProductResponse>

    @PUT("shoppers/api/orders/{orderId}/change_product_price")
    fun changePriceProduct(
        @Path("orderId") orderId: String,
        @Body changeProductPriceBody: ChangeProductPriceBody
    ): Single<Order>

    /**
     * One request carries every repriced weighable product: the list is serialized as a JSON array
     * body, and an empty list still sends a request.
     */
    @PUT("shoppers/api/orders/{orderId}/weighable_products_price")
    fun reportWeighableProductsPrice(
        @Path("orderId") orderId: String,
        @Body changeProductPriceBodies: List<ChangeProductPriceBody>
    ): Single<ReportWeighableProductPriceResponse>

    @PUT("shoppers/api/orders/{orderId}/confirm_change")
    fun confirmChange(
        @Path("orderId") orderId: String,
        @Body confirmChangeRequest: ConfirmChangeRequest
    ): Single<Order>

    @POST("shoppers/api/orders/check_product")
    fun checkProduct(@Body checkProductBody: CheckProductBody): Single<Order>

    @POST("shoppers/api/orders/report_bad_quality")
    fun reportBadQuality(@Body reportBadQualityRequest: ReportBadQualityRequest): Single<Order>

    @POST("shoppers/api/orders/track_products")
    fun trackMultipleProductsEvent(@Body multiTrackerEventModel: MultiTrackerEventModel): Single<Order>

    /**
     * These three calls answer with no body: the Completable completes on a successful response
     * and otherwise only signals an error.
     */
    @POST("shoppers/api/orders/offer_possible_substitute")
    fun offerPossibleSubstitute(@Body offerPossibleSubstituteBody: OfferPossibleSubstituteBody): Completable

    @POST("shoppers/api/orders/report_reason")
    fun reportReason(@Body reasonRequest: ReasonRequest): Completable

    @POST("shoppers/api/products/report")
    fun sendProductReport(@Body productReportBody: ProductReportBody): Completable
}
