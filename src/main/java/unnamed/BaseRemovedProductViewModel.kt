/*
 * Backs a screen about one product of a shopper's active order: a removal, a whim removal or a
 * whim, along with its replacement and flags for the chat icon and review changes.
 * loadOrderProduct posts the order and product ids and then calls the subclass's onOrderLoaded.
 * The protected updateFromIncomingOrders matches those ids against the active orders and posts the
 * product it finds, or finishes. Subclasses read the posted values through the protected LiveData
 * getters. The ids and the removed product survive recreation through createSavedState and
 * restoreState.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment

abstract class BaseRemovedProductViewModel(
        private val chatIconEnable: ChatIconVisibility,
        analyticsEvents: TenderoAnalyticsEvents,
        private val showProductPriceExperiment: ShowProductPriceExperiment) : BaseAnalyticsViewModel(analyticsEvents) {

    /**
     * Set only by updateFromIncomingOrders. It is null before the first update, and null after an
     * update in which the order is no longer active.
     */
    private var currentOrder: Order? = null
    private val chatIconVisible: ValueLiveData<Boolean?> = ValueLiveData(false)
    private val orderId: ValueLiveData<String?> = ValueLiveData()
    private val orderProductId: ValueLiveData<String?> = ValueLiveData()
    private val productModel: ValueLiveData<ProductModel?> = ValueLiveData()
    private val removedProduct: ValueLiveData<ProductModel?> = ValueLiveData()
    private val isRemoved: ValueLiveData<Boolean?> = ValueLiveData(false)
    /**
     * False until an order is found. After that it takes the order's hasExecuteReviewChanges.
     */
    private val reviewChangesEnabled: ValueLiveData<Boolean?> = ValueLiveData(false)

    open val startActivityModel: StartActivityModel?
        get() = null

    /**
     * Null until a product is posted or restored from saved state.
     */
    fun getRemovedProduct(): ProductModel? = removedProduct.value

    /**
     * Empty string, never null, until an id has been posted or restored.
     */
    fun getOrderId(): String = orderId.value.orEmpty()

    fun getOrderProductId(): String = orderProductId.value.orEmpty()

    protected fun getRemovedProductLiveData(): ValueLiveData<ProductModel?> = removedProduct

    /**
     * Each call posts all three values from the same model, so the product, its replacement and
     * the removed flag never come from different models.
     */
    private fun postRemovedProduct(model: ProductModel) {
        removedProduct.postValue(model)
        productModel.postValue(model.replacedProduct)
        // True only when the category equals REMOVED; any other category, including replacement,
        // posts false.
        isRemoved.postValue(model.categoryType == ProductModel.PickingCategoryType.REMOVED.value)
    }

    /**
     * Before any order is found, the receiver of toIntOrZero here is null.
     */
    fun isPriceExperimentEnabled(): Boolean =
            showProductPriceExperiment.shouldShowPrice(currentOrder?.currentStoreId.toIntOrZero(), ShowProductPriceExperiment.Flow.PRODUCT_DETAIL)

    abstract fun onOrderLoaded()

    abstract fun addWhim(order: Order, product: ProductModel)

    abstract fun canReplaceProduct(order: Order, currentProduct: ProductModel): Boolean

    abstract fun buildPriceChangeFlow(newPrice: Double, evidenceUrl: String): StartActivityModel

    abstract fun buildRemovedProductFlow(): StartActivityModel?

    abstract fun dispatchProductAction()

    fun openStorekeeperChat() {
        // Without a loaded order id the chat opens with an empty string.
        startActivity.setValue(SupportNavigation.chatModel(orderId.value ?: "", "client_storekeeper"))
    }

    fun getReviewChangesLiveData(): LiveData<Boolean?> = reviewChangesEnabled

    /**
     * The order's store id is passed in as a string, together with its state and original store
     * type.
     */
    protected fun openScanner(order: Order, currentProduct: ProductModel) {
        val data = ScannerIntentData.create(order.id, order.currentStoreId.toString(), currentProduct, order.state, order.originalStoreType)
        startActivity.setValue(startScanProduct(data, 10013))
    }

    fun getChatIconVisibleLiveData(): LiveData<Boolean?> = chatIconVisible

    /**
     * onOrderLoaded is called right after the two posts, on every call.
     */
    fun loadOrderProduct(orderId: String, productId: String) {
        this.orderId.postValue(orderId)
        this.orderProductId.postValue(productId)
        onOrderLoaded()
    }

    protected fun getCurrentOrder(): Order? = currentOrder

    protected fun getProductModelLiveData(): ValueLiveData<ProductModel?> = productModel

    protected fun updateFromIncomingOrders(incomingOrders: IncomingOrders) {
        // An order that is no longer among the active ones ends the screen through the final
        // finish().
        currentOrder = incomingOrders.activeOrders.find { order -> order.id == orderId.value }
        // The review and chat flags are assigned directly, while the product values below are
        // posted.
        currentOrder?.let {
            reviewChangesEnabled.value = it.hasExecuteReviewChanges
            chatIconVisible.value = chatIconEnable.isChatIconVisible(it.state, it.storeType, it.currentStoreId.toString())
            // Lookups run in order: removal, then whim removal, then whim. The first match wins,
            // and finish() runs only if all three miss.
            it.findRemoval(orderProductId.value ?: "")?.let { removed ->
                val orderColor = it.orderColor
                // For example, if product id p1 is missing from the removals but present among the
                // whim removals, the second branch builds its model with the extra null and true
                // arguments. The whim lookup is then never tried.
                val id: String = it.id
                postRemovedProduct(ProductModel(removed, false, false, false,
                        false, true, false, false, false, id, orderColor, it.user.firstName, it.storeType))
            } ?: it.findWhimRemoval(orderProductId.value ?: "")?.let { removed ->
                postRemovedProduct(ProductModel(removed, false, false, it.id, it.orderColor, "",
                        it.storeType, it.user.firstName, null, true))
            } ?: it.findWhim(orderProductId.value ?: "")?.let { removed ->
                postRemovedProduct(ProductModel(removed, false, false, it.id, it.orderColor, "",
                        it.storeType, it.user.firstName))
            } ?: finish()
        } ?: finish()
    }

    override fun restoreState(savedInstanceState: Bundle) {
        super.restoreState(savedInstanceState)
        // A missing key posts null, which clears the value rather than keeping the current one.
        orderId.postValue(savedInstanceState.getString("order_id"))
        orderProductId.postValue(savedInstanceState.getString("order_product_id"))
        // The value read here is the one createSavedState wrote under the same key.
        removedProduct.postValue(savedInstanceState.getParcelable("removed_product"))
    }

    /**
     * Keys must match those read in restoreState, or the product and ids are lost on recreation.
     */
    override fun createSavedState(): Bundle {
        // super runs first, so the base class's entries share the bundle with the three entries
        // added here.
        val savedState = super.createSavedState()
        savedState.putString("order_id", orderId.value)
        savedState.putString("order_product_id", orderProductId.value)
        savedState.putParcelable("removed_product", removedProduct.value)
        return savedState
    }
}
