/*
 * Every method calls one of its two APIs once to obtain a stream and returns it through the
 * scheduling helper it inherits. No method maps results or handles errors on its own, so failures
 * reach the subscriber unchanged. Three calls return a Completable, which reports only success or
 * failure. Seven return an Order, while replaceProduct and addProductToOrder return an
 * AddOrderProductResponse instead.
 */
package unnamed

import com.valvavan.rennenia.network.models.ChangeProductPriceBody
import com.valvavan.rennenia.network.models.MultiTrackerEventModel
import com.valvavan.rennenia.network.models.ReasonRequest
import com.valvavan.rennenia.network.models.ReasonResponse
import com.valvavan.rennenia.network.models.RecentlyFoundProduct
import com.valvavan.rennenia.network.models.ReportBadQualityRequest
import com.valvavan.rennenia.network.models.orders.AddOrderProductBody
import com.valvavan.rennenia.network.models.orders.AddOrderProductResponse
import com.valvavan.rennenia.network.models.orders.ChangeProductReason
import com.valvavan.rennenia.network.models.orders.CheckProductBody
import com.valvavan.rennenia.network.models.orders.ConfirmChangeRequest
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ProductReportBody
import com.valvavan.rennenia.network.models.orders.ProductReportReasonModel
import com.valvavan.rennenia.network.models.orders.ProductSubstitutionResponse
import com.valvavan.rennenia.network.models.orders.RemoveProductBody
import com.valvavan.rennenia.network.models.orders.ReplaceProductBody
import com.valvavan.rennenia.network.models.orders.ReportWeighableProductPriceResponse
import com.valvavan.rennenia.network.models.orders.request.OfferPossibleSubstituteBody
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The product calls of an order: changes go through productsApi, lookups of suggestions and
 * reasons through catalogApi. Subscribed off the main thread.
 */
class ProductApi(private val productsApi: ProductsApi, private val catalogApi: CatalogApi) : SchedulingHelper() {

    /**
     * As a Completable, this call lets subscribers learn only whether the offer succeeded.
     */
    fun offerPossibleSubstitute(offerPossibleSubstituteBody: OfferPossibleSubstituteBody): Completable =
        subscribeCompletable(productsApi.offerPossibleSubstitute(offerPossibleSubstituteBody))

    fun removeProduct(orderId: String, body: RemoveProductBody): Single<Order> =
        subscribeSingle(productsApi.removeProduct(orderId, body))

    fun replaceProduct(orderId: String, replaceProductBody: ReplaceProductBody): Single<AddOrderProductResponse> =
        subscribeSingle(productsApi.replaceProduct(orderId, replaceProductBody))

    fun replaceWhim(orderId: String, replaceWhimBody: ReplaceWhimBody): Single<Order> =
        subscribeSingle(productsApi.replaceWhim(orderId, replaceWhimBody))

    /**
     * reportBadQuality and checkProduct take no order id argument, unlike most order changes here,
     * and pass only their request body.
     */
    fun reportBadQuality(reportBadQualityRequest: ReportBadQualityRequest): Single<Order> =
        subscribeSingle(productsApi.reportBadQuality(reportBadQualityRequest))

    fun reportReason(reasonRequest: ReasonRequest): Completable =
        subscribeCompletable(productsApi.reportReason(reasonRequest))

    /**
     * All price bodies for one order go out in a single call, and an empty list is passed on as it
     * is.
     */
    fun reportWeighableProductsPrice(
        orderId: String,
        changeProductPriceBodies: List<ChangeProductPriceBody>
    ): Single<ReportWeighableProductPriceResponse> =
        subscribeSingle(productsApi.reportWeighableProductsPrice(orderId, changeProductPriceBodies))

    fun trackMultipleProductsEvent(multiTrackerEventModel: MultiTrackerEventModel): Single<Order> =
        subscribeSingle(productsApi.trackMultipleProductsEvent(multiTrackerEventModel))

    fun addProductToOrder(orderId: String, addOrderProductBody: AddOrderProductBody): Single<AddOrderProductResponse> =
        subscribeSingle(productsApi.addProductToOrder(orderId, addOrderProductBody))

    fun changePriceProduct(orderId: String, changeProductPriceBody: ChangeProductPriceBody): Single<Order> =
        subscribeSingle(productsApi.changePriceProduct(orderId, changeProductPriceBody))

    fun checkProduct(checkProductBody: CheckProductBody): Single<Order> =
        subscribeSingle(productsApi.checkProduct(checkProductBody))

    /**
     * confirmChange, like changePriceProduct and removeProduct, sends the order id separately from
     * its request body and resolves to an Order.
     */
    fun confirmChange(orderId: String, confirmChangeRequest: ConfirmChangeRequest): Single<Order> =
        subscribeSingle(productsApi.confirmChange(orderId, confirmChangeRequest))

    fun sendProductReport(productReportBody: ProductReportBody): Completable =
        subscribeCompletable(productsApi.sendProductReport(productReportBody))

    /**
     * The arguments are reordered: a call with orderId "o", storeId "s" and productId "p" reaches
     * catalogApi as ("p", "o", "s"), so the two signatures must stay in step.
     */
    fun getRecentlyFoundProduct(orderId: String, storeId: String, productId: String): Single<RecentlyFoundProduct> =
        subscribeSingle(catalogApi.getRecentlyFoundProduct(productId, orderId, storeId))

    /**
     * The reasons come back as a MutableList, so callers may change the list they receive.
     */
    fun getReasons(flow: String): Single<MutableList<ReasonResponse>> =
        subscribeSingle(catalogApi.getReasons(flow))

    /**
     * Arguments pass through in the same order: the ids are a Long, an Int and a Long, followed by
     * a String order id.
     */
    fun getSuggestedProducts(productId: Long, storeId: Int, userId: Long, orderId: String): Single<ProductSubstitutionResponse> =
        subscribeSingle(catalogApi.getSuggestedProducts(productId, storeId, userId, orderId))

    fun getChangeProductReasons(saleType: String, flow: String): Single<List<ChangeProductReason>> =
        subscribeSingle(catalogApi.getChangeProductReasons(saleType, flow))

    /**
     * getProductReportReasons is keyed by storeType alone, whereas getChangeProductReasons also
     * needs a sale type and getReasons needs only a flow.
     */
    fun getProductReportReasons(storeType: String): Single<List<ProductReportReasonModel>> =
        subscribeSingle(catalogApi.getProductReportReasons(storeType))
}
