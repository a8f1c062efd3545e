/*
 * Shared base for picking screens that turns a scanned or chosen product into the
 * StartActivityModel for the next flow. When the order qualifies for picking, it hands the product
 * to PickingViewModel instead. Subclasses supply the current orderId, orderProductId, flowType and
 * change reason, and take back restored ids through the two setters. Lookups always try a regular
 * order product first and fall back to a whim product. Screen state is written by
 * saveInstanceState and read back by restoreInstanceState under matching keys.
 */
package unnamed

import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.StoreFeature
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ChangeProductReasonInfo
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.rennenia.viewModels.order.PickingViewModel

abstract class BasePickingViewModel(
    protected val pickingViewModel: PickingViewModel,
    protected val storeConditionsManager: StoreFeatureConditions,
    protected val prefsManager: AppPreferences
) : AndroidViewModel() {

    override val startActivity: ValueLiveData<StartActivityModel> = PublishLiveData<StartActivityModel>()

    var eanScanned: String? = null
    /**
     * Open so subclasses can back it differently. createTryManuallyFlow returns null while it is
     * unset.
     */
    protected open var product: ProductModel? = null

    protected abstract val orderId: String
    protected abstract val orderProductId: String
    protected abstract val flowType: String
    protected abstract val changeProductReason: ChangeProductReasonInfo?
    val countryCode: String get() = prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE)

    /**
     * Called only from restoreInstanceState, with an empty string when the saved id is missing.
     */
    protected abstract fun setOrderIdState(orderId: String)
    protected abstract fun setOrderProductIdState(orderProductId: String)

    /*
    First Flows
     */
    fun getOrder(orderId: String): Order? = pickingViewModel.fetchOrder(orderId)

    fun handleConfirmProductRemotely(
        productScannerResult: ProductScannerResult.ConfirmProductRemotelyResult,
        block: ((StartActivityModel) -> Unit)
    ) {
        // An id pair that matches neither a regular nor a whim product ends the call without
        // invoking block.
        val productModel = findProductModel(productScannerResult.orderId, productScannerResult.orderProductIdToScan) ?: return

        //Check for picking Flow
        if (PickingOrderEligibility.isEligibleForPicking(prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE), getOrder(productScannerResult.orderId), productModel)) {
            // Eligible orders go straight to the picking flow, and block is never called.
            pickingViewModel.startProductFlow(productModel, flowType)
            return
        }

        // Otherwise the check_product flow starts with the scanned EAN and the try-manually flag
        // set.
        block.invoke(
                startFlowProduct(
                        FlowProductModelView(
                                productModel,
                                "check_product",
                                productScannerResult.eanScanned,
                                isFlowTryManually = true,
                                eventAssigned = "SELECT_CONFIRM_PHOTO_PRICE_DIFF"
                        )
                )
        )
    }

    /**
     * Same eligibility branch as handleConfirmProductRemotely, but the fallback flow carries no
     * EAN, try-manually flag or event name.
     */
    fun checkProductRemotely(
        productScannerResult: ProductScannerResult.ConfirmProductRemotelyResult,
        block: ((StartActivityModel) -> Unit)
    ) {
        val productModel = findProductModel(productScannerResult.orderId, productScannerResult.orderProductIdToScan) ?: return

        //Check for picking Flow
        if (PickingOrderEligibility.isEligibleForPicking(countryCode, getOrder(productScannerResult.orderId), productModel)) {
            pickingViewModel.startProductFlow(productModel, flowType)
            return
        }

        val startActivityModel = createCheckProductModel(productScannerResult)
        startActivityModel?.apply {
            block.invoke(this)
        }
    }

    private fun findProductModel(orderId: String, orderProductId: String): ProductModel? {
        return pickingViewModel.findProductModel(orderId, orderProductId)
            ?: pickingViewModel.findWhimProduct(orderId, orderProductId)
    }

    private fun createCheckProductModel(productScannerResult: ProductScannerResult.ConfirmProductRemotelyResult): StartActivityModel? {
        val productModel = findProductModel(productScannerResult.orderId, productScannerResult.orderProductIdToScan)
        return productModel?.let {
            startFlowProduct(
                FlowProductModelView(
                    productModel, "check_product"
                )
            )
        }
    }

    open fun createTryManuallyFlow(eanScanned: String?, isFlowTryManually: Boolean): StartActivityModel? {
        // product is the screen's stored state and firstProduct is the order line being replaced.
        // Both must exist or no flow starts.
        val (product, firstProduct) = Pair(product, findProductModel(orderId, orderProductId))
        if (product == null || firstProduct == null) return null
        // Example: if the order line is a whim, the title is replace_whim; otherwise it is
        // replace_product.
        val titleFlow = if (firstProduct.whim) "replace_whim" else "replace_product"

        // When the stored product already has a replacedProduct, that one is sent instead of the
        // product itself.
        return FlowProductModelView(product.replacedProduct ?: product, titleFlow, eanScanned, changeProductReason, isFlowTryManually, firstProduct)
            .let(::startFlowProduct)
    }

    /*
    Replace Flows
     */
    fun createReplaceProductWithStoredEan(product: ProductModel): StartActivityModel? = findProductModel(orderId, orderProductId)
        ?.let { createReplaceProductModel(product, eanScanned) }

    /**
     * The lookup only guards against a missing order line. Here the EAN comes from the chosen
     * product, while createReplaceProductWithStoredEan reuses the last scanned eanScanned.
     */
    fun createReplaceProduct(product: ProductModel): StartActivityModel? = findProductModel(orderId, orderProductId)
        ?.let { createReplaceProductModel(product, product.eanCode) }

    private fun createReplaceProductModel(product: ProductModel, eanScanned: String?): StartActivityModel =
        FlowProductModelView(product, "replace_product", eanScanned, changeProductReason, orderProduct = pickingViewModel.findProductModel(orderId, orderProductId))
            .let(::startFlowProduct)

    /*
    Find New Products Flows
     */
    fun createSearchFlow(nameSearched: String): StartActivityModel? {
        val orderId = orderId

        return getOrder(orderId)
            ?.let {
                // Runs only for a found order, opening manual add with its current store, the
                // stored EAN and the search text.
                startAddManuallyProduct(
                    it.id,
                    it.currentStoreId,
                    orderProductId,
                    24000,
                    reasonInfo = changeProductReason,
                    eanScanned = eanScanned,
                    nameSearched = nameSearched
                )
            }
    }

    /*
    Custom Products Flows
     */
    fun createCustomProductFlow(): StartActivityModel? {
        val orderId = orderId
        val order: Order? = getOrder(orderId)

        // Only a found order opens the seeker. Whether a custom product may be added is decided by
        // shouldOfferReplace.
        return order?.let { startSeeker(order.id, order.currentStoreId, order.storeType, 10016, mustAddCustomProduct = shouldOfferReplace(order)) }
    }

    private fun shouldOfferReplace(order: Order): Boolean {
        // True only when the order line is not a whim and custom products are not turned off. A
        // missing line counts as not a whim through orFalse, so with custom products enabled it
        // still gives true.
        return !findProductModel(order.id, orderProductId)
            ?.whim
            .orFalse() && isCustomProductsEnabled()
    }

    /*
    Validations
     */
    private fun isCustomProductsEnabled(): Boolean {
        // Reads the feature for the stored orderId, not for the order passed to
        // shouldOfferReplace.
        return !isFeatureEnabled(orderId, StoreFeature.TURN_OFF_CUSTOM_PRODUCTS)
    }

    fun isFeatureEnabled(orderId: String, storeFeature: StoreFeature): Boolean {
        // An order that cannot be found reports every feature as disabled. Found orders are
        // checked against their current physical store.
        return pickingViewModel.findOrder(orderId)
            ?.let { storeConditionsManager.isFeatureEnabled(it.currentPhysicalStoreId, storeFeature) } ?: false
    }

    /*
    Instance State
     */
    override fun saveInstanceState(): MutableMap<String, Any?> {
        // These keys must match the ones read in restoreInstanceState.
        return mutableMapOf(
            "order_id" to orderId,
            "order_product_id" to orderProductId,
            "KEY_EAN_SCANNED" to eanScanned,
            "info_product" to product
        )
    }

    override fun restoreInstanceState(instanceState: Map<String, Any>) {
        setOrderIdState(instanceState["order_id"] as String? ?: "")
        setOrderProductIdState(instanceState["order_product_id"] as String? ?: "")
        // A missing EAN is restored as an empty string rather than null.
        eanScanned = instanceState["KEY_EAN_SCANNED"] as String? ?: ""
        product = instanceState["info_product"] as ProductModel?
    }
}
