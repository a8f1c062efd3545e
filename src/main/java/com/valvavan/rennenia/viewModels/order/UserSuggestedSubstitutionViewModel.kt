/*
 * Shows a customer's suggested substitute next to the original order item and routes the shopper
 * to the next screen. `initialize` stores the order and item ids and subscribes to order changes;
 * each change runs `getOrderInfo`, which refreshes the UI state and fills the original and
 * suggested product LiveData from either an order product or a whim. `onSuggestionSelected` and
 * `navigateToSuggested` then read those LiveData values to pick a weight, scanner, replace,
 * refund, detail or substitution screen, published through `startActivity`. Store type and reason
 * info are written into saved instance state and read back on restore.
 */
package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.StoreFeature
import com.valvavan.rennenia.models.ProductDetailOrigin
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.rennenia.ui.genericModel.ChangeProductReasonInfo
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.shopper.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.startConfirmCamera
import unnamed.startConfirmWeightProduct
import unnamed.startFlowProduct
import unnamed.startRefund
import unnamed.startScanProduct
import unnamed.AppPreferences
import unnamed.BasePickingViewModel
import unnamed.ProductDetailActivityModel
import unnamed.SaleTypes
import unnamed.StoreFeatureConditions
import unnamed.SupportNavigation
import unnamed.UserSuggestedSubstitutionUi
import unnamed.ValueLiveData
import unnamed.orFalse
import unnamed.orZero
import unnamed.startProductDetail
import unnamed.startProductSubstitution

class UserSuggestedSubstitutionViewModel(
    private val observeOrderChangesUseCase: ObserveOrderChangesUseCase,
    storeConditionsManager: StoreFeatureConditions,
    pickingViewModel: PickingViewModel,
    prefsManager: AppPreferences,
    private val showProductPriceExperiment: ShowProductPriceExperiment,
) : BasePickingViewModel(pickingViewModel, storeConditionsManager, prefsManager) {
    /**
     * Holds the original item being substituted, built from an order product or a whim; its `whim`
     * flag and pending-suggestion state drive the routing choices below.
     */
    private val _product: ValueLiveData<ProductModel> = ValueLiveData()
    val product2: LiveData<ProductModel> = _product

    /**
     * Holds the customer's suggested replacement; both routing entry points return early while it
     * is still null.
     */
    private val _suggestedProduct: ValueLiveData<ProductModel> = ValueLiveData()
    val suggestedProduct: LiveData<ProductModel> = _suggestedProduct

    /**
     * Copied from each order update and carried across instance-state save and restore under
     * "store_type".
     */
    private var _storeType: String = ""

    private val _uiStateFlow = MutableStateFlow(UserSuggestedSubstitutionUi())
    val uiState = _uiStateFlow.asStateFlow()

    override var flowType: String = ""

    override var orderId: String = ""

    override var orderProductId: String = ""

    /**
     * Set to "replace_suggested" when the try-manually flow starts, or restored from saved state;
     * exposed through `changeProductReason`.
     */
    private var reasonInfo: ChangeProductReasonInfo? = null

    init {
        // Routes picking state events to this model, so `handleStatus` below sees them.
        subscribeChildOnStateEvents(pickingViewModel)
    }

    /**
     * "reasons_loaded" publishes its payload as a dialog fragment and "reason_action" publishes it
     * as a screen to start; every other state goes to the base handler.
     */
    override fun handleStatus(baseStatus: BaseStatus) {
        when (baseStatus.state) {
            "reasons_loaded" -> baseStatus.data?.let { fragment.setValue(it as BaseBindingDialogFragment<*>) }
            "reason_action" -> baseStatus.data?.let { this.startActivity.value = it as StartActivityModel }
            else -> super.handleStatus(baseStatus)
        }
    }

    private fun emitUiState(order: Order) {
        viewModelScope.launch {
            val showReviewChanges = when {
                flowType == "todo_products" -> true
                order.hasExecuteReviewChanges.not() -> true
                else -> false
            }

            _uiStateFlow.emit(
                UserSuggestedSubstitutionUi(
                    showActionButtons = showReviewChanges,
                    hasExecutedReviewChanges = order.hasExecuteReviewChanges,
                )
            )
        }
    }

    private fun subscribeOrderChange() {
        // Reads `orderId` when subscribing, so `initialize` sets the ids first.
        observeOrderChangesUseCase.observeOrderChanges(
            viewModel = this,
            orderId = orderId,
            onOrderChanges = ::getOrderInfo,
        )
    }

    /**
     * True only when the original item is waiting on a user suggestion, the weight-produce-off
     * feature is not enabled for this order, and the suggested sale type starts with W. A null
     * original item counts as not pending.
     */
    private fun isWeightFlowEligible(product: ProductModel): Boolean {
        val originalProduct = _product.value
        val isPendingSuggestion = originalProduct?.isPendingUserSuggestion().orFalse()

        return isPendingSuggestion &&
                !pickingViewModel.isFeatureEnabled(orderId, StoreFeature.WEIGHT_PRODUCE_FLOW_OFF) &&
                SaleTypes.startsWithW(product.saleType)
    }

    /**
     * Scanning needs the scanner-off feature to be disabled and the product itself to be
     * scannable.
     */
    private fun canScanProduct(product: ProductModel): Boolean =
        !pickingViewModel.isFeatureEnabled(orderId, StoreFeature.TURN_OFF_SCANNER) &&
                product.scannable

    /**
     * Runs on every order change; a matching order product wins over a matching whim, and the
     * generic error shows only when neither holds a suggestion for `orderProductId`.
     */
    private fun getOrderInfo(order: Order) {
        _storeType = order.storeType
        emitUiState(order)
        val orderProduct: OrderProduct? = order.findProductWithProductSuggestion(orderProductId)
        if (orderProduct != null) {
            applyProductSuggestion(order, orderProduct)
            return
        }
        val orderWhim: WhimModel? = order.findWhimWithProductSuggestion(orderProductId)
        if (orderWhim != null) {
            applyWhimSuggestion(order, orderWhim)
            return
        }
        showErrorMessage(R.string.generic_error)
    }

    /**
     * Returns an empty string when the order cannot be found in the picking view model.
     */
    private fun getOriginalStoreType(): String {
        val originalStoreType = pickingViewModel
            .findOrder(orderId)
            ?.originalStoreType
        return originalStoreType.orEmpty()
    }

    /**
     * Falls back to 0 when the order or its store id is missing; the scanner intent and price
     * experiment both use this value.
     */
    private fun getCurrentStoreId(): Int = pickingViewModel
        .findOrder(orderId)
        ?.currentStoreId.orZero()

    private fun applyProductSuggestion(order: Order, orderProduct: OrderProduct) {
        // `postValue` delivers asynchronously, so `_product.value` may still hold the earlier item
        // for a moment after this call.
        _product.postValue(
            ProductModel(
                product = orderProduct,
                orderId = order.id,
                orderColor = order.orderColor,
                userFirstName = order.user.firstName,
            )
        )
        // Suggestions from an order product are always marked scannable, while those from a whim
        // keep the flag their model gives. Both paths also store the suggestion in `product`.
        orderProduct.productSuggested?.let {
            _suggestedProduct.postValue(
                ProductModel(
                    product = it,
                    orderId = order.id,
                    orderColor = order.orderColor,
                    userFirstName = order.user.firstName,
                ).copy(
                    _scannable = true
                ).also { suggested -> product = suggested }
            )
        }
    }

    /**
     * Whims store the original as a whim-based model, which makes `openReplaceFlow` choose
     * "replace_whim".
     */
    private fun applyWhimSuggestion(order: Order, orderWhim: WhimModel) {
        val originalProduct = ProductModel(
            whimModel = orderWhim,
            orderId = order.id,
            orderColor = order.orderColor,
            userFirstName = order.user.firstName,
        )
        _product.postValue(originalProduct)
        orderWhim.productSuggestedByUser?.let {
            _suggestedProduct.postValue(
                ProductModel(
                    product = it,
                    orderId = order.id,
                    orderColor = order.orderColor,
                    userFirstName = order.user.firstName,
                ).also { suggested -> product = suggested }
            )
        }
    }

    /**
     * The screen type is "replace_whim" only when the original item's `whim` flag is true; a null
     * original item gives "replace_product".
     */
    private fun openReplaceFlow(suggestedProduct: ProductModel) {
        val flowType = when {
            _product.value?.whim == true -> "replace_whim"
            else -> "replace_product"
        }
        startActivity.value = startFlowProduct(
            FlowProductModelView(
                productToConfirm = suggestedProduct,
                viewType = flowType,
                reasonInfo = ChangeProductReasonInfo(reason = "replace_suggested"),
                orderProduct = _product.value,
            )
        )
    }

    private fun openScannerFlow(suggestedProduct: ProductModel) {
        // Starts the scanner in confirm-product mode with request code 10017, passing the current
        // store id as text ("0" when the order is missing).
        startActivity.value = startScanProduct(
            scannerIntentData = ScannerIntentData.createConfirmProduct(
                orderID = orderId,
                storeId = getCurrentStoreId().toString(),
                originalProduct = suggestedProduct,
                originalStoreType = getOriginalStoreType(),
            ),
            requestCode = 10017
        )
    }

    private fun openWeightConfirm(suggestedProduct: ProductModel) {
        // Starts weight confirmation with request code 10021; balance price auto-completion
        // follows the AUTOMATED_BALANCE_PRICE_ON feature for this order.
        startActivity.value = startConfirmWeightProduct(
            confirmWeightProductModel = ConfirmWeightProductModel(
                orderId = orderId,
                originalProduct = _product.value,
                productToConfirm = suggestedProduct,
                viewType = "replace_product",
                mustAutoCompleteBalancePrice = isFeatureEnabled(
                    orderId,
                    StoreFeature.AUTOMATED_BALANCE_PRICE_ON
                ),
            ),
            requestCode = 10021,
        )
    }

    /**
     * The ids and flow type above override the base picking view model's; this exposes the reason.
     */
    override val changeProductReason: ChangeProductReasonInfo? get() = reasonInfo

    /**
     * Opens the support chat for this order on the "client_storekeeper" channel.
     */
    fun openStorekeeperContact() {
        startActivity.value = SupportNavigation.chatModel(orderId, "client_storekeeper")
    }

    /**
     * Checks in a fixed order: weight confirm first, then scanner, then the replace flow. A W-type
     * suggestion that is pending and also scannable still goes to weight confirmation.
     */
    fun onSuggestionSelected() {
        val suggestedProduct = _suggestedProduct.value ?: return

        when {
            isWeightFlowEligible(suggestedProduct) -> openWeightConfirm(suggestedProduct)
            canScanProduct(suggestedProduct) -> openScannerFlow(suggestedProduct)
            else -> openReplaceFlow(suggestedProduct)
        }
    }

    /**
     * Records the reason before the base class builds the flow, so the manual flow and any later
     * saved state carry "replace_suggested".
     */
    override fun createTryManuallyFlow(eanScanned: String?, isFlowTryManually: Boolean): StartActivityModel? {
        setReasonInfo(ChangeProductReasonInfo(reason = "replace_suggested"))

        return super.createTryManuallyFlow(eanScanned, isFlowTryManually)
    }

    /**
     * Restores base state first, then this class's keys; a missing store type becomes an empty
     * string and a missing reason becomes null.
     */
    override fun restoreInstanceState(instanceState: Map<String, Any>) {
        super.restoreInstanceState(instanceState)
        _storeType = instanceState["store_type"] as String? ?: ""
        setReasonInfo(instanceState["reasons"] as ChangeProductReasonInfo?)
    }

    /**
     * Keys must match those read in `restoreInstanceState`.
     */
    override fun saveInstanceState(): MutableMap<String, Any?> = super.saveInstanceState().apply {
        put("store_type", _storeType)
        put("reasons", changeProductReason)
    }

    protected fun setOrigin(origin: String) {
        flowType = origin
    }

    override fun setOrderIdState(id: String) {
        this.orderId = id
    }

    override fun setOrderProductIdState(id: String) {
        this.orderProductId = id
    }

    fun setReasonInfo(reasonInfo: ChangeProductReasonInfo?) {
        this.reasonInfo = reasonInfo
    }

    /**
     * Ids and origin must be set before subscribing, because the subscription reads `orderId` and
     * each update reads `orderProductId` and `flowType`.
     */
    fun initialize(orderId: String, orderProductId: String, origin: String) {
        setOrderIdState(orderId)
        setOrderProductIdState(orderProductId)
        setOrigin(origin)
        subscribeOrderChange()
    }

    /**
     * Refund wins when review changes have already run or the customer asked for a refund;
     * "user_chooses" with a preferred product opens the product detail; anything else opens the
     * substitution screen. For example, action "user_chooses" with no preferred product falls
     * through to substitution.
     */
    fun navigateToSuggested() {
        val suggestedProduct = _suggestedProduct.value ?: return
        when {
            uiState.value.hasExecutedReviewChanges || suggestedProduct.userPreferenceAction == "refund" -> {
                startActivity.postValue(
                    startRefund(orderId, orderProductId, isFromUserPreference = true)
                )
            }
            suggestedProduct.userPreferenceAction == "user_chooses" && suggestedProduct.hasPreferredProduct() -> {
                startActivity.postValue(
                    startProductDetail(
                        ProductDetailActivityModel(
                            productId = orderProductId,
                            orderId = orderId,
                            productDetailOrigin = ProductDetailOrigin.OPEN_FROM_SUBSTITUTION_FLOW,
                        )
                    )
                )
            }
            else -> startActivity.value = startProductSubstitution(
                orderId = orderId,
                orderProductId = orderProductId,
            )
        }
    }

    /**
     * Asks the price experiment about the product-detail flow for the current store, or store 0
     * when the order is missing.
     */
    fun isProductDetailExperimentEnabled(): Boolean = showProductPriceExperiment.shouldShowPrice(
        storeId = getCurrentStoreId(),
        flow = ShowProductPriceExperiment.Flow.PRODUCT_DETAIL,
    )

    /**
     * Builds the photo-confirmation screen for a price difference; the order id comes from the
     * scanner result and is null when no result is given, while the product id is always this
     * item's `orderProductId`.
     */
    fun buildConfirmPhotoModel(
        scannerResult: ProductScannerResult.ConfirmProductRemotelyResult?,
        requestCode: Int,
    ): StartActivityModel =
        startConfirmCamera(
            requestCode = requestCode,
            confirmCameraModel = ConfirmCameraModel(
                toolbarTitle = R.string.copy_take_photo_price_difference_toolbar_title,
                toolbarConfirmationTitle = R.string.copy_take_photo_price_difference_toolbar_title_confirm,
                orderId = scannerResult?.orderId,
                productId = orderProductId,
            )
        )
}
