/*
 * Drives the screen for a product that was removed from an order, and decides what happens when
 * the shopper acts on it. dispatchProductAction reads the current order and removed product from
 * the base class and sends them down exactly one path: weight confirmation, adding a whim line
 * through ProductManager, opening the scanner, or a product flow screen. Store feature flags,
 * looked up by the order's physical store, can switch off the scanner or the weight flow, or turn
 * on automatic balance pricing. Once the order has loaded, incoming order updates from
 * OrderManager are fed into the base class.
 */
package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.StoreFeature
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.network.models.orders.AddOrderProductBody
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import unnamed.AlwaysAllowedChecker
import unnamed.ProductDialogPrefs
import unnamed.BaseRemovedProductViewModel
import unnamed.StoreFeatureConditions
import unnamed.TenderoAnalyticsEvents
import unnamed.startConfirmWeightProduct
import unnamed.startFlowProduct

class RemovedProductViewModel(
    private val orderManager: OrderManager,
    private val productManager: ProductManager,
    private val storeConditionsManager: StoreFeatureConditions,
    chatIconEnabled: AlwaysAllowedChecker,
    analyticsManager: TenderoAnalyticsEvents,
    showProductPriceExperiment: ShowProductPriceExperiment
) : BaseRemovedProductViewModel(chatIconEnabled, analyticsManager, showProductPriceExperiment) {

    override fun onOrderLoaded() {
        // Only incoming-order events without an error are applied.
        subscriptions.add(orderManager.getIncomingOrdersFlow()
                .filter { orderEvent -> !orderEvent.isError() }
                .subscribe { orderEvent ->
                    updateFromIncomingOrders(orderEvent.getObject())
                })
    }

    override fun addWhim(order: Order, product: ProductModel) {
        // Builds a whim line from the removed product's name, total price and image, tied to the
        // order's current store rather than its physical store; loading is hidden on success and a
        // service error is shown on failure.
        subscriptions.add(baseSubscriptionsSingle(productManager.addProductToOrder(getOrderId(), AddOrderProductBody.forAddingWhimBody(order.currentStoreId, product.name, product.totalPrice, product.image)))
                .subscribe(
                        {
                            hideLoading()
                        },
                        {
                            showServiceError(it)
                        }
                )
        )
    }

    override fun canReplaceProduct(order: Order, currentProduct: ProductModel): Boolean {
        // Replacing by scan needs both conditions: the physical store has not turned on
        // TURN_OFF_SCANNER, and the product itself is scannable.
        return !hasStoreFeature(order, StoreFeature.TURN_OFF_SCANNER) && currentProduct.scannable
    }

    override fun buildPriceChangeFlow(newPrice: Double, evidenceUrl: String): StartActivityModel {
        // Needs a removed product to be present, since the !! throws otherwise; the flow uses it
        // both as the product to confirm and as the order product.
        return startFlowProduct(FlowProductModelView(productToConfirm = getRemovedProduct()!!, viewType = "add_product", orderProduct = getRemovedProduct()))
    }

    override fun buildRemovedProductFlow(): StartActivityModel? {
        return if (getRemovedProduct() != null) {
            startFlowProduct(FlowProductModelView(productToConfirm = getRemovedProduct()!!, viewType = "add_product", isFlowTryManually = true))
        } else null
    }

    val currentProduct: LiveData<ProductModel?>
        get() = getRemovedProductLiveData()

    val productUpdates: LiveData<ProductModel?>
        get() = getProductModelLiveData()

    fun hasStoreFeature(order: Order, storeFeature: StoreFeature): Boolean {
        return storeConditionsManager.isFeatureEnabled(order.currentPhysicalStoreId, storeFeature)
    }

    private fun requiresWeightConfirmation(order: Order, product: ProductModel): Boolean {
        return ProductDialogPrefs.isWwOrWeighted(product.saleType) && !hasStoreFeature(order, StoreFeature.WEIGHT_PRODUCE_FLOW_OFF)
    }

    private fun showWeightConfirmation(order: Order, orderProduct: ProductModel) {
        // mustAutoCompleteBalancePrice follows the AUTOMATED_BALANCE_PRICE_ON flag of the order's
        // physical store.
        startActivity.value = startConfirmWeightProduct(ConfirmWeightProductModel(order.id, orderProduct.orderProductId, productToConfirm = orderProduct, viewType = "add_product", mustAutoCompleteBalancePrice = hasStoreFeature(order, StoreFeature.AUTOMATED_BALANCE_PRICE_ON)))
    }

    override fun dispatchProductAction() {
        val order = getCurrentOrder()
        val product = getRemovedProductLiveData().value
        if (order != null && product != null) {
            when {
                // Branch order sets priority: a weighted product that is also a whim goes to
                // weight confirmation, not addWhim, and the fallback passes a zero price and an
                // empty evidence URL. When either the order or the product is null, nothing
                // happens.
                requiresWeightConfirmation(order, product) -> showWeightConfirmation(order, product)
                product.whim -> addWhim(order, product)
                canReplaceProduct(order, product) -> openScanner(order, product)
                else -> startActivity.value = buildPriceChangeFlow(0.0, "")
            }
        }
    }
}
