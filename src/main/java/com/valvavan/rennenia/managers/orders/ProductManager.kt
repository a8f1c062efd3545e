package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.ChangeProductPriceBody
import com.valvavan.rennenia.network.models.MultiTrackerEventModel
import com.valvavan.rennenia.network.models.ReasonRequest
import com.valvavan.rennenia.network.models.ReasonResponse
import com.valvavan.rennenia.network.models.RecentlyFoundProduct
import com.valvavan.rennenia.network.models.ReportBadQualityRequest
import com.valvavan.rennenia.network.models.orders.AddOrderProductBody
import com.valvavan.rennenia.network.models.orders.AddOrderProductResponse
import com.valvavan.rennenia.network.models.orders.CheckProductBody
import com.valvavan.rennenia.network.models.orders.ConfirmChangeRequest
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ProductSubstitutionResponse
import com.valvavan.rennenia.network.models.orders.RemoveProductBody
import com.valvavan.rennenia.network.models.orders.ReplaceProductBody
import com.valvavan.rennenia.network.models.orders.ReportWeighableProductPriceResponse
import com.valvavan.rennenia.network.models.orders.request.OfferPossibleSubstituteBody
import com.valvavan.rennenia.providers.OrderProvider
import unnamed.ProductApi
import unnamed.ReplaceWhimBody
import unnamed.ShopperAnalytics
import unnamed.ap6
import unnamed.dv0

/**
 * Wraps productApi calls; calls whose response carries an order pass that order to
 * orderProvider.updateOrderFromStatus.
 */
class ProductManager(private val productApi: ProductApi, private val orderProvider: OrderProvider, private val analyticsManager: ShopperAnalytics) {

    // Reports the old and new price of an order product to analytics.
    private fun trackPriceChange(order: Order, orderProductId: String, oldPrice: Double, newPrice: Double) {
        analyticsManager.trackChangeProductPrice(order.id, orderProductId, oldPrice.toString(), newPrice.toString())
    }

    private fun updateOrderFromStatus(order: Order): Order = orderProvider.updateOrder(order)

    /**
     * No order comes back here, so no order refresh is chained.
     */
    fun offerPossibleSubstitute(offerPossibleSubstituteBody: OfferPossibleSubstituteBody): dv0 =
            productApi.offerPossibleSubstitute(offerPossibleSubstituteBody)

    fun removeProduct(orderId: String, body: RemoveProductBody): ap6<Order> =
            productApi.removeProduct(orderId, body).doOnSuccess { updateOrderFromStatus(it) }

    /**
     * The response wraps the order, so the refresh is given the nested order while callers still
     * get the full response.
     */
    fun replaceProduct(orderId: String, replaceProductBody: ReplaceProductBody): ap6<AddOrderProductResponse> =
            productApi.replaceProduct(orderId, replaceProductBody).doOnSuccess { updateOrderFromStatus(it.order) }

    fun replaceWhim(orderId: String, replaceWhimBody: ReplaceWhimBody): ap6<Order> =
            productApi.replaceWhim(orderId, replaceWhimBody).doOnSuccess { updateOrderFromStatus(it) }

    /**
     * Calls orderProvider directly instead of the private helper; the helper only delegates to the
     * same call.
     */
    fun reportBadQuality(reportBadQualityRequest: ReportBadQualityRequest): ap6<Order> =
            productApi.reportBadQuality(reportBadQualityRequest).map { orderProvider.updateOrder(it) }

    fun reportReason(reasonRequest: ReasonRequest): dv0 = productApi.reportReason(reasonRequest)

    fun reportWeighableProductsPrice(orderId: String, changeProductPriceBodies: MutableList<ChangeProductPriceBody>): ap6<ReportWeighableProductPriceResponse> =
            productApi.reportWeighableProductsPrice(orderId, changeProductPriceBodies).doOnSuccess { updateOrderFromStatus(it.order) }

    fun trackMultipleProductsEvent(multiTrackerEventModel: MultiTrackerEventModel): ap6<Order> =
            productApi.trackMultipleProductsEvent(multiTrackerEventModel).doOnSuccess { updateOrderFromStatus(it) }

    fun addProductToOrder(orderId: String, addOrderProductBody: AddOrderProductBody): ap6<AddOrderProductResponse> =
            productApi.addProductToOrder(orderId, addOrderProductBody).doOnSuccess { updateOrderFromStatus(it.order) }

    /**
     * The request body carries only newPrice; oldPrice is used only for the analytics event.
     */
    fun changePriceProduct(orderId: String, orderProductId: String, oldPrice: Double, newPrice: Double): ap6<Order> =
            productApi.changePriceProduct(orderId, ChangeProductPriceBody(newPrice, orderProductId)).map { updateOrderFromStatus(it) }.doOnSuccess { trackPriceChange(it, orderProductId, oldPrice, newPrice) }

    fun checkProduct(checkProductBody: CheckProductBody): ap6<Order> =
            productApi.checkProduct(checkProductBody).doOnSuccess { updateOrderFromStatus(it) }

    /**
     * ConfirmChangeRequest takes changeType first and productId second, the reverse of this
     * method's parameter order.
     */
    fun confirmChange(orderId: String, productId: String, changeType: String): ap6<Order> =
            productApi.confirmChange(orderId, ConfirmChangeRequest(changeType, productId)).map { updateOrderFromStatus(it) }

    /**
     * Passed through as-is; no order refresh is chained here.
     */
    fun getRecentlyFoundProduct(orderId: String, storeId: String, productId: String): ap6<RecentlyFoundProduct> =
            productApi.getRecentlyFoundProduct(orderId, storeId, productId)

    fun getReasons(flow: String): ap6<MutableList<ReasonResponse>> = productApi.getReasons(flow)

    fun getSuggestedProducts(productId: Long, storeId: Int, userId: Long, orderId: String): ap6<ProductSubstitutionResponse> =
            productApi.getSuggestedProducts(productId, storeId, userId = userId, orderId = orderId).map { it }
}
