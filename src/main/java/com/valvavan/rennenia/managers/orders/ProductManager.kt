/*
 * Wraps the product endpoints of ProductApi in RxJava types and keeps the OrderProvider's copy of
 * the order in step with each server reply. Calls that change an order pass the returned Order to
 * orderProvider.updateOrder once the request succeeds. On error that step is skipped, so the
 * provider keeps its old order and the error reaches the subscriber. Price changes are also sent
 * to ShopperAnalytics after the provider update. No request starts until the caller subscribes.
 */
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
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.ProductApi
import unnamed.ReplaceWhimBody
import unnamed.ShopperAnalytics

class ProductManager(private val productApi: ProductApi, private val orderProvider: OrderProvider, private val analyticsManager: ShopperAnalytics) {

    // Reports the old and new price of an order product to analytics.
    private fun trackPriceChange(order: Order, orderProductId: String, oldPrice: Double, newPrice: Double) {
        // Prices are sent as Double.toString text, so 2.5 becomes "2.5" and 3.0 becomes "3.0".
        analyticsManager.trackChangeProductPrice(order.id, orderProductId, oldPrice.toString(), newPrice.toString())
    }

    /**
     * Returns whatever the provider gives back. Callers using doOnSuccess discard it and emit the
     * API's Order, while callers using map emit this value instead.
     */
    private fun updateOrderFromStatus(order: Order): Order = orderProvider.updateOrder(order)

    /**
     * Nothing is written to the provider here, so the stored order stays as it was.
     */
    fun offerPossibleSubstitute(offerPossibleSubstituteBody: OfferPossibleSubstituteBody): Completable =
            productApi.offerPossibleSubstitute(offerPossibleSubstituteBody)

    /**
     * The subscriber receives the server's Order unchanged, and the provider is updated as a side
     * effect before it is emitted.
     */
    fun removeProduct(orderId: String, body: RemoveProductBody): Single<Order> =
            productApi.removeProduct(orderId, body).doOnSuccess { updateOrderFromStatus(it) }

    /**
     * Only the order nested in the response goes to the provider. The caller still gets the whole
     * response.
     */
    fun replaceProduct(orderId: String, replaceProductBody: ReplaceProductBody): Single<AddOrderProductResponse> =
            productApi.replaceProduct(orderId, replaceProductBody).doOnSuccess { updateOrderFromStatus(it.order) }

    fun replaceWhim(orderId: String, replaceWhimBody: ReplaceWhimBody): Single<Order> =
            productApi.replaceWhim(orderId, replaceWhimBody).doOnSuccess { updateOrderFromStatus(it) }

    /**
     * Calls the provider directly rather than through updateOrderFromStatus, with the same effect:
     * the emitted Order is the provider's return value.
     */
    fun reportBadQuality(reportBadQualityRequest: ReportBadQualityRequest): Single<Order> =
            productApi.reportBadQuality(reportBadQualityRequest).map { orderProvider.updateOrder(it) }

    /**
     * Completes without touching the provider.
     */
    fun reportReason(reasonRequest: ReasonRequest): Completable = productApi.reportReason(reasonRequest)

    /**
     * The whole list goes out in one request, so the provider is updated once for the batch, not
     * once per body.
     */
    fun reportWeighableProductsPrice(orderId: String, changeProductPriceBodies: MutableList<ChangeProductPriceBody>): Single<ReportWeighableProductPriceResponse> =
            productApi.reportWeighableProductsPrice(orderId, changeProductPriceBodies).doOnSuccess { updateOrderFromStatus(it.order) }

    fun trackMultipleProductsEvent(multiTrackerEventModel: MultiTrackerEventModel): Single<Order> =
            productApi.trackMultipleProductsEvent(multiTrackerEventModel).doOnSuccess { updateOrderFromStatus(it) }

    fun addProductToOrder(orderId: String, addOrderProductBody: AddOrderProductBody): Single<AddOrderProductResponse> =
            productApi.addProductToOrder(orderId, addOrderProductBody).doOnSuccess { updateOrderFromStatus(it.order) }

    /**
     * The provider update runs first, and the analytics event is then built from the Order it
     * returned. If the request fails, neither step runs, so no price change is tracked.
     */
    fun changePriceProduct(orderId: String, orderProductId: String, oldPrice: Double, newPrice: Double): Single<Order> =
            productApi.changePriceProduct(orderId, ChangeProductPriceBody(newPrice, orderProductId)).map { updateOrderFromStatus(it) }.doOnSuccess { trackPriceChange(it, orderProductId, oldPrice, newPrice) }

    fun checkProduct(checkProductBody: CheckProductBody): Single<Order> =
            productApi.checkProduct(checkProductBody).doOnSuccess { updateOrderFromStatus(it) }

    /**
     * The product id and change type are wrapped into one request body. The emitted value is the
     * provider's Order.
     */
    fun confirmChange(orderId: String, productId: String, changeType: String): Single<Order> =
            productApi.confirmChange(orderId, ConfirmChangeRequest(changeType, productId)).map { updateOrderFromStatus(it) }

    /**
     * Read-only lookup, so the provider is not updated.
     */
    fun getRecentlyFoundProduct(orderId: String, storeId: String, productId: String): Single<RecentlyFoundProduct> =
            productApi.getRecentlyFoundProduct(orderId, storeId, productId)

    fun getReasons(flow: String): Single<MutableList<ReasonResponse>> = productApi.getReasons(flow)

    /**
     * userId and orderId are passed to the API by name, and the response is emitted as received.
     */
    fun getSuggestedProducts(productId: Long, storeId: Int, userId: Long, orderId: String): Single<ProductSubstitutionResponse> =
            productApi.getSuggestedProducts(productId, storeId, userId = userId, orderId = orderId).map { it }
}
