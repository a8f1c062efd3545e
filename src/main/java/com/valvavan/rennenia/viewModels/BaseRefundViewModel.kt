/*
 * Drives a screen for refunding or removing one product of an order. initViewModel stores the ids
 * and subscribes to order updates. Each update finds the product, publishes it together with the
 * product offered for deletion, and refreshes the review-changes flag. User actions record
 * analytics events and then call open hooks that subclasses override. Whether the removal-reason
 * view is showing survives recreation through a Bundle, and restoring it fetches the removal
 * reasons again.
 */
package com.valvavan.rennenia.viewModels

import com.valvavan.shopper.R
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.flows.training.uimodels.NotificationsTrainingModel
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.network.models.ReasonResponse
import com.valvavan.rennenia.network.models.orders.ChangeProductReason
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.ChangeProductReasonInfo
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReportReasonByFlowUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.startTraining
import unnamed.BaseAnalyticsViewModel
import unnamed.ProductApi
import unnamed.TenderoAnalyticsEvents
import unnamed.ValueLiveData
import unnamed.emptyString
import unnamed.orFalse

/**
 * Subclasses supply the real refund, report and delete behaviour by overriding the three open
 * hooks, which do nothing by default.
 */
abstract class BaseRefundViewModel(
    private val getReasonsByFlowUseCase: GetReasonsByFlowUseCase,
    private val reportReasonByFlowUseCase: ReportReasonByFlowUseCase,
    private val productApi: ProductApi,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase,
    analyticsManager: TenderoAnalyticsEvents,
    private val showProductPriceExperiment: ShowProductPriceExperiment
) : BaseAnalyticsViewModel(analyticsManager) {

    private val _product = ValueLiveData<ProductModel>()
    val product: LiveData<ProductModel> = _product
    private val _productToDelete = ValueLiveData<ProductModel>()
    val productToDelete: LiveData<ProductModel> = _productToDelete
    private val _showReasonDelete = ValueLiveData(false)
    val showReasonDelete: LiveData<Boolean> = _showReasonDelete
    /**
     * Starts true and is cleared once the product is applied or the removal reasons are shown.
     */
    private val _loading3 = ValueLiveData(true)
    val loading3: LiveData<Boolean> = _loading3
    private val _substituteVisible = ValueLiveData(true)
    val substituteVisible: LiveData<Boolean> = _substituteVisible
    private val _refundEnabled = ValueLiveData(false)
    val refundEnabled: LiveData<Boolean> = _refundEnabled
    private var reviewEnabled: Boolean = false
    private val _changeReasons = ValueLiveData<List<ChangeProductReasonInfo>>()
    val changeReasons: LiveData<List<ChangeProductReasonInfo>> = _changeReasons
    private val _reasonDetails = ValueLiveData<List<ReasonDetail>>()
    val reasonDetails: LiveData<List<ReasonDetail>> = _reasonDetails
    /**
     * Stays null until the first order update, so showNotificationsTutorial does nothing before
     * then and trackRefundProducts reports an empty product list.
     */
    private var order: Order? = null
    private var _orderProductId = ""
    protected val orderProductId: String
        get() = _orderProductId
    private var _orderId: String = ""
    protected val orderId: String
        get() = _orderId
    /**
     * Holds -1 until the first order update, and isPriceExperimentEnabled passes it on unchanged.
     */
    private var _storeId: Int = -1
    protected val storeId
        get() = _storeId

    /**
     * Holds -1 until setRefundIndex is called, and confirmRefund forwards whatever value is
     * stored.
     */
    private var refundIndex: Int = -1
    private var products: List<ProductModel> = listOf()
    private var source: String = String.emptyString()

    open fun onRefundConfirmed(index: Int) = Unit
    open fun onReasonReported() = Unit
    open fun onDeleteProduct(option: Int) = Unit

    /** Tells the user this product cannot be refunded. */
    fun showRefundNotAvailable() = showErrorMessage(R.string.refund_not_available)

    /**
     * Emits true before any order arrives; after each update it is true only when refunds are
     * enabled and the order has executed review changes.
     */
    private val reviewChangesMutable = MutableStateFlow(true)
    private val _reviewChanges = reviewChangesMutable.asStateFlow()

    val reviewChanges: StateFlow<Boolean>
        get() = _reviewChanges

    /**
     * Runs on every order update. It searches regular products first, then whims, and calls
     * hideLoading if neither list holds orderProductId. A null refund flag counts as false.
     */
    private fun getOrderInfo(order: Order) {
        this.order = order
        _storeId = order.currentStoreId
        order.products.find { it.id == orderProductId }?.let {
            applyProduct(ProductModel(it, orderId = orderId, userFirstName = order.user.firstName), order)
        } ?: order.whims.find { it.id == orderProductId }?.let {
            applyProduct(ProductModel(it, orderId = orderId, userFirstName = order.user.firstName), order)
        } ?: hideLoading()

        viewModelScope.launch {
            reviewChangesMutable.emit(_refundEnabled.value.orFalse() && order.hasExecuteReviewChanges)
        }
    }

    // The product offered for deletion: its suggested substitute, the product a whim replaced, or itself.
    private fun resolveSubstitute(product: ProductModel) = when {
        product.productSuggestion != null -> ProductModel(product.productSuggestion, orderId)
        product.whim && product.replacedProduct != null -> product.replacedProduct
        else -> product
    }

    /**
     * Defaults to the currently published productToDelete, which lets restoreState call it with no
     * argument; with no product it does nothing. Reasons are requested for the "removal" kind, and
     * any error goes to showServiceError.
     */
    private fun getReasonDeleteProduct(productToDelete: ProductModel? = this.productToDelete.value) {
        productToDelete?.let { product ->
            subscriptions.add(
                baseSubscriptionsSingle(
                    productApi.getChangeProductReasons(product.saleType, "removal")
                ).subscribe({
                    showReasonView(changeReasons = it)
                }, { showServiceError(it) })
            )
        }
    }

    private fun trackProductAction(action: String) {
        _product.value?.let { product ->
            analyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.SelectUserPreferenceAction(orderId, product, action)
            )
        }
    }

    private fun trackReasonSelected(detail: ReasonDetail) {
        _product.value?.let { product ->
            analyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.SelectUserPreferenceFrictionReason(orderId, product, detail.code ?: "")
            )
        }
    }

    private fun trackProductLoaded() {
        _product.value?.let { product ->
            analyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.ViewUserPreference(orderId, product)
            )
        }
    }

    private fun trackReasonsLoaded() {
        _product.value?.let { product ->
            analyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.ViewUserPreferenceFrictionReasons(orderId, product)
            )
        }
    }

    private fun trackProductRemoval() {
        _product.value?.let { product ->
            analyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.SelectFindSubstitute(product.productId, orderId)
            )
        }
    }

    /**
     * Builds the order's product list without the orderId or user name, unlike
     * setProductsFromOrder, and sends it with the stored source.
     */
    private fun trackRefundProducts() {
        _product.value?.let { product ->
            val products = order?.products?.map { ProductModel(it) }.orEmpty()
            analyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.SelectProductRefund(product, products, source)
            )
        }
    }

    private fun setProductsFromOrder(order: Order) {
        products = order.products.map {
            ProductModel(it, orderId = orderId, userFirstName = order.user.firstName)
        }.toList()
    }

    private fun applyProduct(
        product: ProductModel,
        order: Order
    ) {
        // postValue applies the value later rather than at once, so readers of _product.value may
        // briefly still see the old product.
        _product.postValue(product)
        _productToDelete.postValue(resolveSubstitute(product))
        // The removal reasons are listed once the product is known (not again on each order update).
        if (_changeReasons.value == null) getReasonDeleteProduct(resolveSubstitute(product))
        hideLoading2()
        setProductsFromOrder(order)
    }

    /**
     * Showing the reasons also hides the substitute option and ends loading, and showReasonDelete
     * is what restoreState and requestSubstitute later check.
     */
    private fun showReasonView(changeReasons: List<ChangeProductReason>) {
        this._changeReasons.value = changeReasons.map {
            ChangeProductReasonInfo(it.id, reason = it.reason)
        }
        _showReasonDelete.setValue(true)
        _substituteVisible.setValue(false)
        _loading3.setValue(false)
    }

    private fun showReasonsForRefund(reasons: List<ReasonResponse>) {
        trackReasonsLoaded()
        // The response key becomes the detail's code, and trackReasonSelected falls back to an
        // empty code when it is null.
        _reasonDetails.value = reasons.map {
            ReasonDetail(
                id = it.id,
                message = it.description,
                code = it.key
            )
        }
    }

    private fun hideLoading2() = _loading3.setValue(false)

    fun isPriceExperimentEnabled(): Boolean {
        return showProductPriceExperiment.shouldShowPrice(
            _storeId,
            ShowProductPriceExperiment.Flow.REFUND
        )
    }

    /**
     * The ids are stored before subscribing because getOrderInfo matches products against
     * orderProductId. trackProductLoaded only fires if a product is already published when it
     * runs.
     */
    open fun initViewModel(
        orderId: String,
        orderProductId: String,
        refundEnabled: Boolean,
        reviewEnabled: Boolean,
        source: String
    ) {
        this._orderProductId = orderProductId
        this._orderId = orderId
        this.source = source
        _refundEnabled.postValue(refundEnabled)
        this.reviewEnabled = reviewEnabled

        observeOrderChanges.observeOrderChanges(this, orderId) {
            getOrderInfo(it)
        }
        trackProductLoaded()
    }

    /**
     * The substitute option is shown exactly when the reason view is not. If the reason view was
     * open, the reasons are fetched again, but only if productToDelete already has a value.
     */
    override fun restoreState(savedInstanceState: Bundle) {
        _showReasonDelete.value = savedInstanceState.getBoolean("show_reason_delete")
        _substituteVisible.value =
            !savedInstanceState.getBoolean("show_reason_delete")
        if (_showReasonDelete.value == true) {
            getReasonDeleteProduct()
        }
    }

    /**
     * Uses the same key that restoreState reads back.
     */
    override fun createSavedState(): Bundle =
        super.createSavedState().apply {
            putBoolean("show_reason_delete", _showReasonDelete.value == true)
        }

    fun loadReasons() {
        // Refund reasons are fetched for the "remove" flow and fill reasonDetails.
        getReasonsByFlowUseCase.fetchReasons(this, "remove") {
            showReasonsForRefund(it)
        }
    }

    /**
     * Both analytics events are sent before the subclass hook receives refundIndex, which is -1 if
     * setRefundIndex was never called.
     */
    fun confirmRefund() {
        trackRefundProducts()
        trackProductAction("Refund product")
        onRefundConfirmed(refundIndex)
    }

    /**
     * The base version only records analytics: a removal event while the reason view is showing,
     * otherwise a find-substitute action.
     */
    open fun requestSubstitute() {
        if (_showReasonDelete.value == true) {
            trackProductRemoval()
        } else {
            trackProductAction("Find substitute")
        }
    }

    fun showNotificationsTraining() {
        startActivity.value = startTraining(
            NotificationsTrainingModel.values().toList(), TutorialType.NOTIFICATIONS, null
        )
    }

    /**
     * Reports against productToDelete rather than the displayed product. The analytics event and
     * onReasonReported fire only from the use case's completion callback, and nothing happens if
     * productToDelete is unset.
     */
    fun reportReasonForRefund(reasonDetail: ReasonDetail) {
        productToDelete.value?.let {
            reportReasonByFlowUseCase.reportReason(this, reasonDetail, it, "remove") {
                trackReasonSelected(reasonDetail)
                onReasonReported()
            }
        }
    }

    /**
     * Choosing a refund index also shows the substitute option again, undoing what showReasonView
     * hid.
     */
    fun setRefundIndex(index: Int) {
        refundIndex = index
        _substituteVisible.value = true
    }

    /**
     * The first callback opens the notifications training and the second hides loading.
     */
    fun showNotificationsTutorial() {
        order?.let { order ->
            mustShowTutorialUseCase.requestTutorial(
                this,
                order.id,
                "notifications_training",
                { showNotificationsTraining() },
                { hideLoading() }
            )
        }
    }

    /**
     * Only the exact string "NOTIFICATIONS" ends loading; any other tutorial type is ignored.
     */
    fun onTutorialCompleted(tutorialType: String) {
        if (tutorialType == "NOTIFICATIONS") {
            hideLoading()
        }
    }
}
