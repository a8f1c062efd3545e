/*
 * Drives a checkout screen where a shopper resolves an order's pending products before payment is
 * retried or the order is reported as incorrect. loadOrder stores the order id, fetches the order
 * summary into pendingActionsState and pipes order changes into currentOrder, and both UI model
 * flows are derived from the summary state. Product actions send an Rx request through
 * OrderManager, then rewrite the matching product in the summary on the main thread. loadOrder
 * must run first: until it sets orderId, most actions return early or show a generic error.
 */
package com.valvavan.rennenia.viewModels

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.dialogs.IncompleteProductUnitsDialog
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionBody
import unnamed.AnalyticsEvents
import unnamed.CheckoutPendingActionsDialog
import unnamed.ConfirmedPendingActionsUiModel
import unnamed.DeletePendingProduct
import unnamed.IncorrectReportDialog
import unnamed.OrderSummary
import unnamed.ViewPaylessQA
import unnamed.PendingActionsUiModel
import unnamed.PendingProduct
import unnamed.PendingProductUpdate
import unnamed.SelectOptionQA
import unnamed.SelectWrongReport
import unnamed.toAnalyticsModel
import java.util.concurrent.TimeUnit
import com.valvavan.shopper.R

/**
 * Subclasses decide what happens when the only remaining item of the order would be removed.
 */
abstract class BaseCheckoutPendingActionsViewModel(
    private val orderManager: OrderManager,
    private val profileManager: BaseProfileManager,
    private val orderChangesUseCase: ObserveOrderChangesUseCase,
    private val analyticsManager: AnalyticsEvents,
) : GeneralViewModel() {

    private var orderId: String? = null

    private val currentOrder = MutableStateFlow<Order?>(null)
    private val pendingActionsState =
        MutableStateFlow(OrderSummary())

    /**
     * The summary flow starts with an empty default OrderSummary, so this flag tells that default
     * apart from a summary actually fetched from the server.
     */
    private var actionsLoaded = false

    /**
     * Cold flow: each collector maps every summary emission on its own.
     */
    val uiStates: Flow<PendingActionsUiModel> = pendingActionsState.map { PendingActionsUiModel.create(it) }

    /**
     * Eagerly starts sharing in viewModelScope, so value is current even with no collector; it
     * holds empty lists until the first summary arrives.
     */
    val summaryStates: StateFlow<ConfirmedPendingActionsUiModel> =
        pendingActionsState.map { ConfirmedPendingActionsUiModel.create(it) }
            .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ConfirmedPendingActionsUiModel(emptyList(), emptyList())
        )

    init {
        // Sends the view analytics once, as soon as both the summary and the order are loaded
        viewModelScope.launch {
            // combine emits whenever either flow changes; both start with a value, so the first
            // check runs at once and fails until an order arrives and the fetch has finished.
            pendingActionsState.combine(currentOrder) { summary, order -> summary to order }
                .collect { (summary, order) ->
                    if (order != null && actionsLoaded) {
                        sendPendingActionsAnalytics(summary, order)
                        // Cancels only this launched coroutine, so the view event is sent at most
                        // once per ViewModel.
                        cancel()
                    }
                }
        }
    }

    fun loadOrder(orderId: String) {
        this.orderId = orderId
        fetchPendingActions()
        // Each order the use case reports is pushed into currentOrder from a coroutine, which
        // wakes the analytics collector in init.
        orderChangesUseCase.observeOrderChanges(viewModel = this, orderId) {
            viewModelScope.launch { currentOrder.emit(it) }
        }
    }


    private fun markProductDone(
        orderProductId: String,
        units: Int,
    ) {

        // Only incompleteProducts are rewritten; an id found only in invalidProducts leaves the
        // state unchanged.
        pendingActionsState.update { summary ->
            summary.copy(
                incompleteProducts = summary.incompleteProducts.map {
                    if (it.orderProductId == orderProductId) {
                        it.copy(status = "done", updatedQuantity = units)
                    } else {
                        it
                    }
                }
            )
        }
    }

    private fun checkProduct(
        product: PendingProduct,
        units: Int,
    ) {
        // Without a loaded order, no request is made and the product keeps its status.
        val orderId = this.orderId ?: return
        subscriptions.add(
            baseSubscriptionsSingle(
                orderManager.updatePendingProductUnits(
                    PendingProductUpdate(
                        orderId = orderId,
                        productId = product.orderProductId,
                        units = units
                    )
                )
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                { markProductDone(product.orderProductId, units) },
                { showServiceError(it) }
            )
        )
    }

    private fun deleteProduct(product: PendingProduct) {
        val orderId = this.orderId ?: return
        subscriptions.add(
            baseSubscriptionsSingle(
                orderManager.deletePendingProduct(
                    DeletePendingProduct(
                        orderId = orderId,
                        orderProductId = product.orderProductId
                    )
                )
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                { markProductDone(product.orderProductId, product.posQuantity) },
                { showServiceError(it) }
            )
        )
    }

    private fun fetchPendingActions() {
        val currentOrderId: String? = orderId

        // Invoked only from loadOrder, which sets orderId just before the call.
        if (currentOrderId != null) {
            subscriptions.add(
                baseSubscriptionsSingle(
                    orderManager.getOrderSummary(currentOrderId)
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                    {
                        // The flag is set before the value is assigned, so the combine in init
                        // already sees it as true when the new summary is emitted.
                        actionsLoaded = true
                        pendingActionsState.value = it
                    },
                    { showServiceError(it) }
                )
            )
        } else {
            showErrorMessage(R.string.generic_error)
        }
    }

    private fun trackProductEvent(
        product: PendingProduct,
        action: String,
        newUnits: String,
    ) {
        val order = currentOrder.value ?: return
        // Any type other than this exact string is reported as non-authorized.
        val productType = if (product.type == "product_valid_missing_units") {
            "incomplete"
        } else {
            "non-authorized"
        }
        analyticsManager.trackPickingEvent(
            SelectOptionQA(
                orderId = order.id,
                storeKeeperId = profileManager.profileId,
                storeId = order.currentStoreId.toString(),
                action = action,
                product = product,
                newUnits = newUnits,
                type = productType
            )
        )
    }

    private fun sendPendingActionsAnalytics(
        pendingActions: OrderSummary,
        order: Order,
    ) {
        // The summary's products are sent as one JSON string of their analytics models.
        val productsList = Gson().toJson(pendingActions.products.map { it.toAnalyticsModel() })
        val payload = ViewPaylessQA(
            orderId = order.id,
            storeKeeperId = profileManager.profileId,
            storeId = order.currentStoreId.toString(),
            type = pendingActions.type,
            products = productsList,
            incompleteIds = pendingActions.incompleteProducts.map { it.productId },
            nonAuthorizedIds = pendingActions.invalidProducts.map { it.productId }
        )
        analyticsManager.trackPickingEvent(payload)

    }

    fun showCompletedToast() {
        // The screen finishes with this boolean result so the caller can show the completion
        // toast.
        finishWithResult(mapOf("show_pending_actions_completed_toast_key" to true))
    }

    fun openWrongReportConfirmation() {
        analyticsManager.trackPickingEvent(
            PickingAnalyticsEvents.SimpleEvent(
                PickingAnalyticsEvents.PickingEvent.VIEW_WRONG_REPORT_CONFIRMATION
            )
        )
        fragment.value = IncorrectReportDialog()
    }

    fun confirmPendingActions() {
        val orderId: String = orderId ?: return

        subscriptions.add(
            baseSubscriptionsSingle(
                orderManager.retryPayment(ActionBody(orderId))
                    .andThen(Completable.timer(1, TimeUnit.SECONDS))
                    .andThen(orderManager.getIncomingOrdersList(3))
            ).subscribe(
                { showCompletedToast() },
                { showServiceError(it) }
            )
        )
    }

    fun onIncompleteProductFound(
        pendingProduct: PendingProduct,
    ) {
        // The dialog callback first sends the unit update, then tracks the chosen units, e.g. 3 is
        // sent as "3".
        fragment.value = IncompleteProductUnitsDialog.newInstance(pendingProduct) { units ->
            checkProduct(pendingProduct, units)
            trackProductEvent(pendingProduct, "update_units", units.toString())
        }
    }

    fun setProductChecked(
        orderProductId: String,
        checked: Boolean,
    ) {
        // Only invalidProducts are toggled here, and checking a product only changes local state,
        // with no server request.
        pendingActionsState.update { summary ->
            summary.copy(
                invalidProducts = summary.invalidProducts.map {
                    if (it.orderProductId == orderProductId) {
                        it.copy(status = if (checked) "done" else "pending")
                    } else {
                        it
                    }
                }
            )
        }

        // The product is looked up in products, not invalidProducts, after the update; if no entry
        // matches, no event is sent.
        pendingActionsState.value.products.firstOrNull { it.orderProductId == orderProductId }
            ?.let { product ->
                trackProductEvent(
                    product,
                    if (checked) "checkbox_on" else "checkbox_off",
                    "n/a"
                )
            }
    }

    fun onProductAction(
        product: PendingProduct,
    ) {
        // Tracked before validation, but trackProductEvent itself returns when no order has been
        // loaded yet.
        trackProductEvent(product, "no_update_units", "n/a")
        val currentOrderValue: Order? = currentOrder.value
        val orderId: String? = orderId

        if (currentOrderValue == null || orderId == null) {
            showErrorMessage(R.string.generic_error)
            return
        }

        when {
            // Branches are tried in order: posQuantity 2 confirms 2 units; posQuantity 0 with 3
            // items deletes the product; posQuantity 0 with exactly 1 item calls
            // onLastProductRemoved; a count of 0 or less does nothing.
            product.posQuantity > 0 -> checkProduct(product, product.posQuantity)
            currentOrderValue.totalItemsCount > 1 -> deleteProduct(product)
            currentOrderValue.totalItemsCount == 1 -> onLastProductRemoved()
        }
    }

    abstract fun onLastProductRemoved()

    fun onBackSelected() {
        analyticsManager
            .trackPickingEvent(
                PickingAnalyticsEvents.SimpleEvent(PickingAnalyticsEvents.PickingEvent.SELECT_BACK)
            )
    }

    fun trackPendingActionsSummary() {
        val summary = pendingActionsState.value
        // An empty order id is sent if no order was loaded, and the store id becomes the string
        // "null" when currentOrder is still null.
        val currentOrderId = orderId ?: ""
        val productsList = Gson().toJson(summary.products.map { it.toAnalyticsModel() })
        val storeId = currentOrder.value?.currentStoreId.toString()
        analyticsManager.trackPickingEvent(
            SelectWrongReport(
                orderId = currentOrderId,
                products = productsList,
                storeId = storeId,
                partnerId = profileManager.profileId,
                incompleteProducts = summary.incompleteProducts.map { it.productId },
                invalidProducts = summary.invalidProducts.map { it.productId }
            )
        )
    }

    fun sendIncorrectReportAction() {
        val currentOrderId: String = orderId ?: return

        // Reports the order as incorrect, reloads the incoming orders list, and then shows the
        // pending actions dialog.
        subscriptions.add(
            orderManager.reportIncorrect(ActionBody(currentOrderId))
                .andThen(orderManager.getIncomingOrdersList(3))
                .let { baseSubscriptionsSingle(it) }
                .subscribe(
                    { fragment.value = CheckoutPendingActionsDialog() },
                    { showServiceError(it) }
                ))
    }
}
