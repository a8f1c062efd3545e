/*
 * Drives a combo-product detail screen. loadOrder stores the order id, order-product id and tab,
 * then subscribes to order changes. Each emitted Order goes through getOrderInfo into LiveData for
 * the user's first name, the read-only flag, the combo model and whether all of its children are
 * available. currentOrder holds the latest order and is read by the price, product-check and chat
 * actions. Only the two ids survive a saved-state round trip, and navigation is emitted through
 * startActivity.
 */
package com.valvavan.rennenia.ui.viewModels

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.models.ProductDetailOrigin
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import unnamed.BaseAnalyticsViewModel
import unnamed.CheckProductUseCaseModel
import unnamed.ProductDetailActivityModel
import unnamed.SaleTypes
import unnamed.TenderoAnalyticsEvents
import unnamed.ValueLiveData
import unnamed.SupportNavigation.chatModel
import unnamed.orFalse
import unnamed.startProductDetail
import unnamed.toIntOrZero

/**
 * The init block registers this view model with notificationManager, and analyticsManager is
 * handed to the base class.
 */
class ComboDetailViewModel(
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val checkProductServiceUseCase: CheckProductServiceUseCase,
    notificationManager: CustomNotificationsManager,
    analyticsManager: TenderoAnalyticsEvents,
    private val showProductPriceExperiment: ShowProductPriceExperiment
) : BaseAnalyticsViewModel(analyticsManager) {

    /**
     * Empty until loadOrder or restoreState sets it, and getOrderInfo looks up the combo with it.
     */
    private var orderProductId = ""
    private var orderId = ""
    /**
     * When this is null, neither to-do tab matches, and openProductDetail sends an empty tab
     * origin.
     */
    private var viewTab: String? = null

    private val firstNameData = ValueLiveData("")
    private val productData = ValueLiveData<ProductModel>()
    private val allAvailableData = ValueLiveData<Boolean>()
    private val readOnlyData = ValueLiveData(false)

    val productLiveData: LiveData<ProductModel> get() = productData
    val firstNameLiveData: LiveData<String> get() = firstNameData

    private var currentOrder: Order? = null

    /**
     * Returns true only when no child is outside the found category, declined or awaiting a price
     * difference. A null product, null children or an empty child list also gives true, because
     * firstOrNull then yields null.
     */
    private fun allSubProductsAvailable(product: ProductModel?): Boolean =
        product?.childProducts?.firstOrNull {
            !it.isFoundCategory() || it.isDeclinedAny() || it.isPriceDifferencePending()
        } == null

    /**
     * If the order lacks orderProductId, hideLoading is called, and the product and availability
     * data keep their earlier values.
     */
    private fun getOrderInfo(order: Order) {

        currentOrder = order
        firstNameData.postValue(order.user.firstName)
        readOnlyData.postValue(isReadOnly(order))
        order.findProduct(orderProductId)?.let {
            val model = it.toProductModel()
            productData.postValue(model)
            allAvailableData.postValue(allSubProductsAvailable(model))
        } ?: hideLoading()
    }

    private fun isReadOnly(order: Order): Boolean =
        viewTab == TAB_TO_DO_PRODUCTS || viewTab == TAB_TO_DO || !order.hasExecuteReviewChanges

    fun getReadOnlyData(): LiveData<Boolean> {
        return readOnlyData
    }

    fun getAllAvailableData(): LiveData<Boolean> {
        return allAvailableData
    }

    /**
     * Before any order arrives, currentOrder is null, so the store id passed is whatever
     * toIntOrZero returns for null.
     */
    fun isProductPriceEnabled(): Boolean {
        return showProductPriceExperiment.shouldShowPrice(
            currentOrder?.currentStoreId.toIntOrZero(),
            ShowProductPriceExperiment.Flow.GROCERY_LIST
        )
    }

    private fun subscribeOrderChange() {
        observeOrderChanges.observeOrderChanges(
            this,
            orderId = orderId,
            onOrderChanges = ::getOrderInfo
        )
    }

    /**
     * The fields are set before subscribing because the subscription reads orderId and each
     * emission reads orderProductId and viewTab.
     */
    fun loadOrder(orderId: String, orderProductId: String, viewTab: String?) {
        this.orderId = orderId
        this.orderProductId = orderProductId
        this.viewTab = viewTab
        subscribeOrderChange()
    }

    /**
     * The check is on the combo's own model, not the clicked child. With no combo loaded yet,
     * orFalse yields false and the detail opens.
     */
    fun onProductClicked(productModel: ProductModel) {
        if (productData.value?.isFoundCategory().orFalse()) {
            return
        }
        openProductDetail(productModel)
    }

    private fun openProductDetail(product: ProductModel) {
        startActivity.value = startProductDetail(
            ProductDetailActivityModel(
                productId = product.orderProductId,
                orderId = orderId,
                isProductWeigher = SaleTypes.startsWithW(product.saleType),
                productDetailOrigin = ProductDetailOrigin.OPEN_FROM_ADD_PRODUCT_FLOW,
                tabOrigin = viewTab.orEmpty()
            )
        )
    }

    init {
        addCustomNotificationListener(notificationManager)
    }

    /**
     * A missing key keeps the current value. viewTab is not saved, so it stays null after restore
     * unless loadOrder runs again.
     */
    override fun restoreState(savedInstanceState: Bundle) {
        orderId = savedInstanceState.getString(ARG_ORDER_ID) ?: orderId
        orderProductId = savedInstanceState.getString(ARG_ORDER_PRODUCT_ID) ?: orderProductId
    }

    /**
     * Does nothing until both a combo model and an order have arrived. The quantity and total come
     * from the combo itself.
     */
    fun checkProductService() {
        val product = productData.value ?: return
        val currentOrder = currentOrder ?: return
        checkProductServiceUseCase.performProductCheck(
            this, CheckProductUseCaseModel(
                order = currentOrder,
                productModel = product,
                quantity = product.totalQuantity,
                total = product.totalPrice,
            )
        )
    }

    /**
     * Does nothing before the first order emission.
     */
    fun openStorekeeperChat() {
        currentOrder?.let {
            startActivity.value = chatModel(it.id, "client_storekeeper")
        }
    }

    override fun createSavedState(): Bundle =
        super.createSavedState().apply {
            putString(ARG_ORDER_ID, orderId)
            putString(ARG_ORDER_PRODUCT_ID, orderProductId)
        }

    /**
     * Opens the combo itself by orderProductId, without the weigher flag or tab origin that
     * openProductDetail sets for a child.
     */
    fun openOrderProductScreen() {
        startActivity.value = startProductDetail(ProductDetailActivityModel(orderProductId, orderId, productDetailOrigin = ProductDetailOrigin.OPEN_FROM_ADD_PRODUCT_FLOW))
    }

    // Each child's quantity is scaled by the combo's own quantity.
    private fun OrderProduct.toProductModel(): ProductModel {
        val parentProduct =
            ProductModel(product = this, orderId = orderId)

        // For example, a combo with quantity 2 and a child with total quantity 3 gives the child a
        // quantity of 6, and the child is flagged as a sub-product.
        return parentProduct.copy(
            childProducts = parentProduct.childProducts.map {
                it.copy(
                    _quantity = it.totalQuantity * parentProduct.totalQuantity,
                    isSubProduct = true
                )
            }
        )
    }

    /**
     * The two tab values are compared with viewTab in isReadOnly, and the two argument keys name
     * the saved-state entries.
     */
    companion object {
        private const val TAB_TO_DO_PRODUCTS = "todo_products"
        private const val TAB_TO_DO = "VIEW_TAB_TO_DO"
        private const val ARG_ORDER_PRODUCT_ID = "order_product_id"
        private const val ARG_ORDER_ID = "order_id"
    }

}
