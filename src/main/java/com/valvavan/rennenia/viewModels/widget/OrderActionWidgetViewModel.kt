/*
 * Turns server-driven checkout widgets into UI events and order requests for the current order.
 * Components arrive in the inherited widgets LiveData; getCheckoutWidgets sends analytics for
 * them, sorts and filters them, and maps them to list items. A tapped widget comes back through
 * onWidgetAction, which dispatches on the action type and name to private handlers. The handlers
 * either post a one-shot model to the inherited startActivity, addFragment, fragment or customView
 * LiveData, or start an Rx request that is added to the shared subscriptions. updateOrder clears
 * stale widgets when the order changes, then reloads them.
 */
package com.valvavan.rennenia.viewModels.widget

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.models.SwipeDismissDirection
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.payless.PaylessBarcodeResponse
import com.valvavan.rennenia.network.models.widget.WidgetAction
import com.valvavan.rennenia.network.models.widget.WidgetComponent
import com.valvavan.rennenia.ui.activities.order.ReportPhotoBillActivity
import com.valvavan.rennenia.ui.activities.order.RequireAmountActivity
import com.valvavan.rennenia.ui.activities.payless.PaylessBarcodeActivity
import com.valvavan.rennenia.ui.dialogs.createBottomConfirmationDialog
import com.valvavan.rennenia.ui.fragments.order.ProductsSummaryV2Fragment
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.PaylessBarcodeModelView
import com.valvavan.rennenia.ui.genericModel.WeighableProductModelView
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.UploadAndReportBillUseCase
import com.valvavan.rennenia.utils.RateAppUtil
import com.valvavan.rennenia.viewModels.order.BaseOrderActionViewModel
import com.valvavan.rennenia.viewModels.order.PickingViewModel
import com.valvavan.shopper.R
import com.rennenia.baseorders.models.CheckoutPushNotificationAction
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.startCheckoutPendingActions
import unnamed.startConfirmCamera
import unnamed.startReviewChange
import unnamed.CheckoutStatePrefs
import unnamed.ShopperAnalytics
import unnamed.PaylessRepository
import unnamed.ProductDialogPrefs
import unnamed.RequestResult
import unnamed.ResourceProvider
import unnamed.StoreFeatureConditions
import unnamed.StorePrefs
import unnamed.WidgetItemFactory
import unnamed.startReportWeighableProducts

/**
 * Handles the actions of the order widgets shown during the checkout flow.
 */
class OrderActionWidgetViewModel(
    private val paylessFlowController: PaylessRepository,
    orderManager: OrderManager,
    pickingViewModel: PickingViewModel,
    rateAppUtil: RateAppUtil,
    storeConditionsManager: StoreFeatureConditions,
    profileManager: ProfileManager,
    orderChangesUseCase: ObserveOrderChangesUseCase,
    private val resourceProvider: ResourceProvider,
    private val uploadAndReportBill: UploadAndReportBillUseCase,
    private val shopperAnalyticsManager: ShopperAnalytics,
) : BaseOrderActionViewModel(orderManager,
    pickingViewModel,
    rateAppUtil,
    profileManager,
    storeConditionsManager,
    orderChangesUseCase) {

    init {
        // Only the two checkout push actions listed show a success toast; any other action falls
        // through the empty else branch and does nothing.
        subscriptions.add(orderManager.getPushNotificationActions().subscribe { action ->
            when (action) {
                is CheckoutPushNotificationAction.PickerPaymentSuccessJit -> showSuccessToast(R.string.payment_successful)
                is CheckoutPushNotificationAction.PickerReceiveDispersion -> showSuccessToast(R.string.payment_transfer_completed)
                else -> {}
            }
        })
    }

    private fun addProductsSummaryFragment() {
        // The summary fragment gets the current orderId under the "order_id" argument key.
        addFragment.value =
            AddFragmentModel(ProductsSummaryV2Fragment::class.java,
                mapOf("order_id" to orderId))
    }

    private fun sendProductsReport() {
        // Only products whose saleType passes ProductDialogPrefs.startsWithW are wrapped for the
        // report; a null order or null product list yields an empty list rather than skipping
        // navigation.
        startActivity.value = startReportWeighableProducts(
            orderId,
            order?.products?.filter { ProductDialogPrefs.startsWithW(it.saleType) }
                ?.map { WeighableProductModelView(it) }
                .orEmpty())
    }

    private fun openContactUser() {
        startActivity.value = startReviewChange(orderId)
    }

    private fun showClientFidelity() {
        // The ticket request is kept in the shared subscriptions, and its result is handled by
        // subscribeWithLinearLoader.
        subscriptions.add(orderManager.fetchOrderTicket(orderId).subscribeWithLinearLoader())
    }

    private fun showPluInfo() {
        subscriptions.add(orderManager.fetchOrderReceipt(orderId).subscribeWithLinearLoader())
    }

    private fun requestDispersionPayment() {
        // Every payment request clears the stored last payment info for this order before the
        // request starts.
        CheckoutStatePrefs.clearLastPaymentInfo(orderId)
        // The payment is requested with an amount of 0.0 and the false flag, then handled by the
        // shared order loader.
        subscriptions.add(subscribeOrderWithLinearLoader(orderManager.requestPayment(orderId, 0.0, false)))
    }

    private fun requestJitPayment() {
        CheckoutStatePrefs.clearLastPaymentInfo(orderId)
        // The JIT path requests no payment; it only reloads the order details through the order
        // loader.
        subscriptions.add(subscribeOrderWithLinearLoader(orderManager.getOrderDetails(orderId)))
    }

    private fun requestPaymentPayless() {
        CheckoutStatePrefs.clearLastPaymentInfo(orderId)
        // flatMap runs the history fetch only after notifyPaymentInProcess succeeds; a failure
        // there skips the history call and reaches the loader's error path.
        subscriptions.add(subscribeOrderWithLinearLoader(
            orderManager.notifyPaymentInProcess(orderId, getCurrentStoreId(), false)
                .flatMap { orderManager.getOrderHistory(orderId) }))
    }

    private fun showPendingActions() {
        startActivity.value = startCheckoutPendingActions(orderId)
    }

    private fun showJitFallbackDialog() {
        fragment.value = createBottomConfirmationDialog {
            layoutResource = R.layout.dialog_confirmation_vertical_buttons
            titleRes = R.string.checkout_payment_fallback_title
            subTitleRes = R.string.checkout_payment_fallback_subtitle
            primaryButtonTextRes = R.string.copy_button_accept_force_transaction
            secondaryButtonTextRes = R.string.copy_button_cancel_force_transaction
            // Accepting refetches the order by id through the order loader, while cancelling only
            // refreshes the widgets and sends no order request.
            onPrimaryButtonClicked = { subscriptions.add(subscribeOrderWithLinearLoader(orderManager.fetchOrderById(orderId))) }
            onSecondaryButtonClicked = { refreshWidgets() }
        }
    }

    private fun showSuccessToast(@StringRes messageRes: Int) {
        // Success toasts always use the green check icon with a close icon; only the message text
        // varies.
        customView.value = CustomViewModel.BaseNotificationLocal(
            BaseNotificationLocalModel(
                message = resourceProvider.getString(messageRes),
                icon = R.drawable.ic_check_green_gradient,
                messageStyle = R.style.TextNormal_White,
                backgroundColor = R.color.content_E,
                showCloseIcon = true,
            )
        )
    }

    private fun handleShowDialogAction(action: String) {
        // "show_qr" is the only dialog name handled; any other name is ignored.
        when (action) {
            "show_qr" -> showFidelityQrDialog()
        }
    }

    private fun handleFlowAction(action: String) {
        // There is no else branch, so an unknown flow name does nothing. "delivery_order" passes
        // whether the current widgets lack a close_order component.
        when (action) {
            "delivery_order" -> showConfirmDeliveryProductsDialog(hasNoCloseOrderComponent())
            "show_products_summary" -> addProductsSummaryFragment()
            "client_fidelity" -> showClientFidelity()
            "plu_info" -> showPluInfo()
            "request_payment_dispersion" -> requestDispersionPayment()
            "report_billing_dispersion" -> reportBilling("DISPERSION")
            "report_billing_jit" -> reportBilling("JIT")
            "report_billing_payless" -> reportBilling("PAYLESS")
            "request_payment_jit" -> requestJitPayment()
            "report_billing_released" -> reportBilling("RELEASED")
            "report_billing_no_pay" -> reportBilling("NO_PAY")
            "contact_user" -> openContactUser()
            "request_rt" -> showRequestRtDialog()
            "delivery_order_by_handshake" -> handleOrderWithoutStorekeeper()
            "close_order" -> closeOrder(orderId)
            "report_billing" -> startNextActivity(ReportPhotoBillActivity::class.java)
            "request_payless" -> validatePaylessFlow(orderId)
            "request_payment_payless" -> requestPaymentPayless()
            "request_payment" -> startNextActivity(RequireAmountActivity::class.java)
            "report_products" -> sendProductsReport()
            "show_order_info" -> openOrderDetails()
            "request_fallback_jit" -> showJitFallbackDialog()
            "view_order_summary" -> updateCustomerName()
            "review_pending_actions" -> showPendingActions()
            "in_payment" -> notifyPaymentInProcess(action)
        }
    }

    private fun validatePaylessFlow(orderId: String) {
        // On success the barcode screen opens, and on failure the error is shown and active orders
        // are updated; see the two handlers below.
        subscriptions.add(
            paylessFlowController.fetchBarcode(orderId)
                .baseSubscriptionsObservable()
                .subscribe(
                    ::handlePaylessLoadedState,
                    ::handlePaylessErrorState
                )
        )
    }

    fun onRequestPaymentPayless(result: (RequestResult<PaylessBarcodeModelView>) -> Unit) {
        // Fetches the same barcode as validatePaylessFlow, but hands the outcome to the caller's
        // callback on the main thread instead of opening a screen.
        subscriptions.add(
            paylessFlowController.fetchBarcode(orderId)
                .baseSubscriptionsObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The store id is read when the response arrives, not when the request was
                        // made.
                        result(RequestResult.Success(PaylessBarcodeModelView(getCurrentStoreId(), it)))
                    },
                    {
                        result(RequestResult.Error(it))
                        // The caller gets the error and the generic service error is shown as
                        // well, so the caller need not show it again.
                        showServiceError(it)
                    }
                )
        )
    }

    fun onWidgetAction(action: WidgetAction) {
        // Only the "flow" and "show_dialog" action types are handled; any other type is ignored.
        when (action.type) {
            "flow" -> handleFlowAction(action.name)
            "show_dialog" -> handleShowDialogAction(action.name)
        }
    }

    fun reportBilling(paymentMethod: String) {
        // Analytics uses order?.id and falls back to an empty id when no order is loaded, while
        // navigation uses orderId.
        shopperAnalyticsManager.trackRegisterReceipt(order?.id.orEmpty(), paymentMethod)
        // The photo taken in the camera screen is expected back under request code 1, which the
        // caller then passes to uploadAndReportBill.
        startActivity.value = startConfirmCamera(
            requestCode = 1,
            confirmCameraModel = ConfirmCameraModel(
                toolbarTitle = R.string.report_bill_take_photo,
                toolbarConfirmationTitle = R.string.report_bill_confirm_photo,
                productFlow = 7,
                windowCopy = resourceProvider.getString(R.string.checkout_report_bill_camera_subtitle),
                windowIconRes = R.drawable.ic_invoice
            )
        )
    }

    fun showSuccessMessageToast() {
        this.customView.value = CustomViewModel.BaseNotificationLocal(
            BaseNotificationLocalModel(
                message = resourceProvider.getString(R.string.copy_pending_actions_completed_toast),
                icon = R.drawable.ic_check_outline_v2,
                tintColor = R.color.white,
                swipeDismissDirection = SwipeDismissDirection.HORIZONTAL,
                messageStyle = R.style.TextSmall_White,
                backgroundColor = R.color.content_B,
                showCloseIcon = true,
            )
        )
    }

    fun resetOrderState() {
        // Leaves this screen's state alone and only asks the order manager to update the active
        // orders list by type.
        orderManager.updateActiveOrdersType(3)
    }

    override fun updateOrder(order: Order) {
        // The check runs before super.updateOrder, so orderId still holds the previous order's id.
        // For example, switching from order "A" to "B" empties the list so A's widgets never show
        // for B.
        if (orderId != order.id) widgets.value = emptyList()

        super.updateOrder(order)
        // Reloads the widgets once the base class has applied the new order.
        getWidgetsWithContext()
    }

    fun updateOrdersWithDelay() {
        // The coroutine is tied to viewModelScope, so if the ViewModel is cleared during the
        // three-second wait, the update never happens. Loading is turned on here but not turned
        // off.
        viewModelScope.launch {
            setLoading(true)
            delay(3_000)
            orderManager.updateActiveOrdersType(3)
        }
    }

    fun uploadAndReportBill(file: File) {
        // Loading is turned on before the upload starts; the lambda handles only the failure path.
        setLoading(true)
        subscriptions.add(
            uploadAndReportBill.invoke(file, orderId) {
                // A failure is tracked for analytics before it reaches the linear loader's error
                // handler.
                shopperAnalyticsManager.trackBillError(it, orderId)
                onLinearLoaderError(it)
            }
        )
    }

    /**
     * Returns a [LiveData] with the list of [WidgetComponent]
     */
    val widgetComponents: LiveData<List<WidgetComponent>>
        get() = widgets

    /**
     * Returns a [LiveData] with the list of checkout [GenericItemAbstract].
     * The widgets come from the list of [WidgetComponent], sorted by index, without
     * the "general_error" component, and mapped to items.
     */
    fun getCheckoutWidgets(): LiveData<List<GenericItemAbstract<*>>> {
        // distinctUntilChanged drops an emission equal to the previous list, so the analytics in
        // processWidgetComponent do not repeat for an unchanged list. onEach runs before the
        // filter, so general_error is still inspected. For example, indexes [3, general_error at
        // 0, 2] become items for 2 and 3, and any component the factory maps to null is dropped.
        return widgets.distinctUntilChanged().map { components ->
            components.orEmpty().onEach(::processWidgetComponent)
                .sortedBy { it.componentInfo.index }
                .filter { it.name != "general_error" }
                .mapNotNull { component ->
                    WidgetItemFactory.createItem(
                        widget = component,
                        order = order
                    )
                }
        }
    }

    private fun processWidgetComponent(component: WidgetComponent) {
        if (component.name == "in_progress_jit") {
            // Tracking fires on every distinct emission that contains this component, not just
            // once per order.
            shopperAnalyticsManager.trackJitPaymentInstructions(order?.id.orEmpty())
        }

        if (component.name == "general_error" && component.action?.name == "jit_error") {
            // A declined JIT payment shows up as a general_error component whose action name is
            // "jit_error".
            shopperAnalyticsManager.trackJitPaymentDeclined(order?.id.orEmpty())
        }

        checkAndSendPaymentStartedEvent(component)
    }

    /**
     * Sends a payment started event if it has not been sent previously
     *
     * Side effects: when sent successfully for the first time, the event is saved,
     * so this doesn't hit the backend again
     */
    private fun checkAndSendPaymentStartedEvent(component: WidgetComponent) {
        // Only the opened component at index 2 triggers the event
        val isPaymentStep = component.componentInfo.index == 2

        // Both conditions are required; an unopened component at index 2 sends nothing.
        if (isPaymentStep && component.wasOpened) {
            // The flag is stored per orderId; the getOrderInvoice request serves as the payment
            // started event.
            if (StorePrefs.shouldSendPaymentStartedEvent(orderId)) {
                // The flag is cleared only on success, and the error handler is empty, so a failed
                // call is silently retried the next time widgets are processed.
                subscriptions.add(
                    orderManager.getOrderInvoice(orderId)
                        .subscribe({
                            // Only mark as sent if the call was successful
                            StorePrefs.setShouldSendPaymentStartedEvent(orderId, false)
                        }, {})
                )
            }
        }
    }

    /**
     * Return true if the widget list does not contain a close order component
     */
    private fun hasNoCloseOrderComponent(): Boolean = widgets.value?.none {
        // A null widget list yields true through the elvis operator; an empty list yields true
        // from none.
        it.name == "close_order"
    } ?: true

    private fun handlePaylessErrorState(it: Throwable) {
        showServiceError(it)
        // After showing the error, the active orders list is updated so the user is not left on a
        // stale payless state.
        orderManager.updateActiveOrdersType(3)
    }

    private fun handlePaylessLoadedState(it: PaylessBarcodeResponse) {
        // The barcode model is built with the current store id and passed under "payless_barcode",
        // and the result is expected back under request code 12345.
        startActivity.value = StartActivityModel(
            PaylessBarcodeActivity::class.java,
            mapOf("payless_barcode" to PaylessBarcodeModelView(getCurrentStoreId(), it)),
            12345
        )
    }

    private fun closeOrder(id: String) {
        // The order is closed by the id passed in, which the flow handler supplies from orderId.
        subscriptions.add(
            orderManager.closeOrder(id)
                .baseSubscriptionsSingle()
                .subscribe(
                    {
                        // The screen closes only after the close request succeeds; a failure shows
                        // the service error and keeps the screen open.
                        close()
                    },
                    ::showServiceError
                )
        )
    }
}
