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

/**
 * The product calls of an order: changes go through productsApi, lookups of suggestions and
 * reasons through catalogApi. Subscribed off the main thread.
 */
class ProductApi(private val productsApi: ProductsApi, private val catalogApi: CatalogApi) : SchedulingHelper() {

    fun offerPossibleSubstitute(offerPossibleSubstituteBody: OfferPossibleSubstituteBody): dv0 =
        subscribeCompletable(productsApi.offerPossibleSubstitute(offerPossibleSubstituteBody))

    fun removeProduct(orderId: String, body: RemoveProductBody): ap6<Order> =
        subscribeSingle(productsApi.removeProduct(orderId, body))

    fun replaceProduct(orderId: String, replaceProductBody: ReplaceProductBody): ap6<AddOrderProductResponse> =
        subscribeSingle(productsApi.replaceProduct(orderId, replaceProductBody))

    fun replaceWhim(orderId: String, replaceWhimBody: ReplaceWhimBody): ap6<Order> =
        subscribeSingle(productsApi.replaceWhim(orderId, replaceWhimBody))

    fun reportBadQuality(reportBadQualityRequest: ReportBadQualityRequest): ap6<Order> =
        subscribeSingle(productsApi.reportBadQuality(reportBadQualityRequest))

    fun reportReason(reasonRequest: ReasonRequest): dv0 =
        subscribeCompletable(productsApi.reportReason(reasonRequest))

    fun reportWeighableProductsPrice(
        orderId: String,
        changeProductPriceBodies: List<ChangeProductPriceBody>
    ): ap6<ReportWeighableProductPriceResponse> =
        subscribeSingle(productsApi.reportWeighableProductsPrice(orderId, changeProductPriceBodies))

    fun trackMultipleProductsEvent(multiTrackerEventModel: MultiTrackerEventModel): ap6<Order> =
        subscribeSingle(productsApi.trackMultipleProductsEvent(multiTrackerEventModel))

    fun addProductToOrder(orderId: String, addOrderProductBody: AddOrderProductBody): ap6<AddOrderProductResponse> =
        subscribeSingle(productsApi.addProductToOrder(orderId, addOrderProductBody))

    fun changePriceProduct(orderId: String, changeProductPriceBody: ChangeProductPriceBody): ap6<Order> =
        subscribeSingle(productsApi.changePriceProduct(orderId, changeProductPriceBody))

    fun checkProduct(checkProductBody: CheckProductBody): ap6<Order> =
        subscribeSingle(productsApi.checkProduct(checkProductBody))

    fun confirmChange(orderId: String, confirmChangeRequest: ConfirmChangeRequest): ap6<Order> =
        subscribeSingle(productsApi.confirmChange(orderId, confirmChangeRequest))

    fun sendProductReport(productReportBody: ProductReportBody): dv0 =
        subscribeCompletable(productsApi.sendProductReport(productReportBody))

    fun getRecentlyFoundProduct(orderId: String, storeId: String, productId: String): ap6<RecentlyFoundProduct> =
        subscribeSingle(catalogApi.getRecentlyFoundProduct(productId, orderId, storeId))

    fun getReasons(flow: String): ap6<MutableList<ReasonResponse>> =
        subscribeSingle(catalogApi.getReasons(flow))

    fun getSuggestedProducts(productId: Long, storeId: Int, userId: Long, orderId: String): ap6<ProductSubstitutionResponse> =
        subscribeSingle(catalogApi.getSuggestedProducts(productId, storeId, userId, orderId))

    fun getChangeProductReasons(saleType: String, flow: String): ap6<List<ChangeProductReason>> =
        subscribeSingle(catalogApi.getChangeProductReasons(saleType, flow))

    fun getProductReportReasons(storeType: String): ap6<List<ProductReportReasonModel>> =
        subscribeSingle(catalogApi.getProductReportReasons(storeType))
}
