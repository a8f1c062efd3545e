/*
 * Drives the screen for one order a shopper is working on. start sets the order id and widget
 * context, then watches the order so every change reaches updateOrder and update, which copy its
 * fields into LiveData and refresh navigation. Navigation moves through the pickable active orders
 * by restarting that watch for a new id. The widget context decides the loading style, widget
 * filtering and request code. Actions call the order manager, and close may show the app rating
 * dialog before finishing.
 */
package com.valvavan.rennenia.viewModels.order

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.DeliveryBoy
import com.valvavan.rennenia.network.models.widget.WidgetBody
import com.valvavan.rennenia.network.models.widget.WidgetComponent
import com.valvavan.rennenia.network.models.widget.WidgetResponse
import com.valvavan.rennenia.network.models.widget.WidgetState
import com.valvavan.rennenia.others.getAppRateDialog
import com.valvavan.rennenia.ui.activities.order.ValidateOrderDeliveryActivity
import com.valvavan.rennenia.ui.dialogs.QrCodeDialog
import com.valvavan.rennenia.ui.dialogs.RequestRTDialog
import com.valvavan.rennenia.ui.dialogs.createNewConfirmationDialog
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.utils.RateAppUtil
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.startPaymentTimeout
import unnamed.CheckoutStatePrefs
import unnamed.OrderTracker
import unnamed.StoreFeatureConditions
import unnamed.createProductsSummary
import unnamed.orFalse
import unnamed.startResumeOrder
import unnamed.startValidateOrderDelivery

/**
 * Subclasses reach the current order through order, orderId and updateOrder, which they can
 * override to react to each change.
 */
open class BaseOrderActionViewModel(
    @get:JvmName("orderManagerValue") protected val orderManager: OrderManager,
    private val pickingViewModel: PickingViewModel,
    private val rateAppUtil: RateAppUtil,
    private val profileManager: ProfileManager,
    private val storeConditionsManager: StoreFeatureConditions,
    private val orderChangesUseCase: ObserveOrderChangesUseCase,
) : AndroidViewModel() {

    private val customerName: MutableLiveData<String> = MutableLiveData("")
    private val deliveryBoy: MutableLiveData<DeliveryBoy> = MutableLiveData<DeliveryBoy>()
    private val requestRT = MutableLiveData<Boolean>()
    private val canGoNext = MutableLiveData<Boolean>(false)
    private val canGoPrevious = MutableLiveData<Boolean>(false)
    private val linearLoading = MutableLiveData<Boolean>(false)
    private var appRateShown: Boolean = false
    @get:JvmName("orderValue") protected var order: Order? = null
    protected lateinit var orderId: String
    /**
     * Only the exact value "eta" selects the full-screen loader, widget filtering and request code
     * 0; any other context uses the linear loader and request code 1003.
     */
    private var widgetContext = "eta"
    private var currentOrderIndex = 0
    @get:JvmName("widgetsValue") protected val widgets: MutableLiveData<List<WidgetComponent>> = MutableLiveData<List<WidgetComponent>>()

    /**
     * Computed once on first access, so navigation indexes refer to this snapshot of pickable
     * active orders and later incoming orders are not added.
     */
    private val currentOrders: List<Order> by lazy {
        orderManager.getIncomingOrders().activeOrders.filter { pickingViewModel.isOrderPickable(it) }
    }

    private fun showAppRateDialog() {
        // If the end screen is not wanted and the rating has not been shown, stored orders are
        // cleared. Otherwise the rate state is saved with its earlier version and timestamps, with
        // a fixed version string when none is stored, and marked shown. Both paths then finish.
        fragment.value = getAppRateDialog { shouldShowEndScreen: Boolean ->
            if (!shouldShowEndScreen && !this.appRateShown) {
                this.rateAppUtil.clearOrders()
            } else {
                val appRateState = rateAppUtil.loadRateState()
                val appVersionName = appRateState?.version ?: "6.76.20240801-36427"
                val orderStack = appRateState?.timeStamps ?: emptyList()
                rateAppUtil.saveRateState(appVersionName, orderStack, true)
                appRateShown = true
            }

            finish()
        }
    }

    private fun subscribeOrdersChange() {
        orderChangesUseCase.observeOrderChanges(this, orderId, ::updateOrder)
    }

    private fun updateNavigationState(order: Order) {
        // indexOfFirst gives -1 when the order is not in the snapshot. For example, with 3 orders,
        // index 2 enables only previous, while -1 enables only next, which then opens the order at
        // index 0.
        currentOrderIndex = currentOrders.indexOfFirst { order.id == it.id }
        canGoPrevious.value = currentOrderIndex > 0
        canGoNext.value = currentOrderIndex < currentOrders.size - 1
    }

    fun refreshWidgets() {
        // Reassigning the same list makes observers redraw the widgets without a new request.
        widgets.value = widgets.value
    }

    fun getRequestRt(): LiveData<Boolean> = requestRT

    fun setLoading(loading: Boolean) {
        this.linearLoading.value = loading
    }

    protected fun showConfirmDeliveryProductsDialog(deliverFromDialog: Boolean) {
        // A null requestRt counts as false and picks the domiciliary message.
        val isRequestRt = order?.requestRt == true
        val messageRes =
            if (isRequestRt) R.string.hand_check_deliver_products_message else R.string.deliver_products_domiciliary_message
        val confirmationDialog = createNewConfirmationDialog {
            titleRes = R.string.hand_check_deliver_products
            subTitleRes = messageRes
            isSecondaryButtonVisible = true
            primaryButtonTextRes = R.string.hand_check_deliver
            onPrimaryButtonClicked = {
                notifyProductsDelivered(deliverFromDialog)
            }
        }
        // postValue lets this run off the main thread; the dialog is delivered on it.
        fragment.postValue(confirmationDialog)
    }

    fun getLoading(): LiveData<Boolean> = linearLoading

    /**
     * currentOrderIndex is not moved here; it is set again when the watched new order reaches
     * updateOrder and updateNavigationState.
     */
    fun showNextOrder() {
        if (canGoNext.value == true) {
            val newOrder = currentOrders[currentOrderIndex + 1]
            orderId = newOrder.id
            pickingViewModel.setCurrentOrderByService(newOrder.id)
            orderChangesUseCase.observeOrderChanges(this, orderId, ::updateOrder)
        }
    }

    fun getCanGoNext(): LiveData<Boolean> = canGoNext

    fun showPreviousOrder() {
        if (canGoPrevious.value == true) {
            val newOrder = currentOrders[currentOrderIndex - 1]
            orderId = newOrder.id
            pickingViewModel.setCurrentOrderByService(orderId)
            orderChangesUseCase.observeOrderChanges(this, orderId, ::updateOrder)
        }
    }

    fun getCanGoPrevious(): LiveData<Boolean> = canGoPrevious

    protected fun updateCustomerName() {
        // Despite the name, this only opens the products summary for orderId as an added fragment.
        addFragment.value = createProductsSummary(orderId)
    }

    /**
     * On completion linearLoading is set to true; update clears it when the next order arrives,
     * and onLinearLoaderError clears it on failure.
     */
    fun Completable.subscribeWithLinearLoader() =
        subscribe({ linearLoading.value = true }, { onLinearLoaderError(it) })

    /**
     * The emitted value is ignored; only completion and failure affect the loader.
     */
    fun <T> Single<T>.subscribeWithLinearLoader() =
        subscribe({ linearLoading.value = true }, { onLinearLoaderError(it) })

    /**
     * The linear loader shows while the request runs; the order it returns replaces the current
     * one through updateOrder, and a failure goes to onLinearLoaderError.
     */
    protected fun subscribeOrderWithLinearLoader(single: Single<Order>) =
        single.doOnSubscribe { linearLoading.value = true }.subscribe(::updateOrder, ::onLinearLoaderError)

    /**
     * The widget context chooses which loader to hide, matching showLoading.
     */
    override fun hideLoading() {
        if (widgetContext == "eta") {
            super.hideLoading()
        } else {
            linearLoading.value = false
        }
    }

    /**
     * Fields are published before updateNavigationState so the navigation state always belongs to
     * the order just shown; linearLoading is cleared here.
     */
    protected open fun update(order: Order) {
        this.order = order
        this.customerName.value = order.user.firstName
        this.deliveryBoy.value = order.deliveryBoyBasicInfo
        this.requestRT.value = order.requestRt
        this.linearLoading.value = false
        updateNavigationState(order)
    }

    /**
     * An order returned by an action becomes the current one: orderId follows it, then update
     * shows it.
     */
    protected open fun updateOrder(order: Order) {
        // orderId is set first so that update and later actions refer to the returned order.
        this.orderId = order.id
        update(order)
    }

    fun getCustomerName(): LiveData<String> = customerName

    fun getDeliveryBoy(): LiveData<DeliveryBoy> = deliveryBoy

    fun getWidgets(): MutableLiveData<List<WidgetComponent>> = widgets

    fun getOrder(): Order? = order

    protected fun close() {
        // registerOrder's result decides whether the rating dialog runs; that dialog finishes the
        // screen too.
        if (rateAppUtil.registerOrder(orderId)) {
            showAppRateDialog()
        } else {
            finish()
        }
    }

    /**
     * Gives 0 while no order has been loaded.
     */
    protected fun getCurrentStoreId(): Int = order?.currentStoreId ?: 0

    protected fun hasDeliveryBoy(): Boolean = order?.hasDeliveryBoy() ?: false

    override fun showLoading() {
        if (widgetContext == "eta") {
            super.showLoading()
        } else {
            linearLoading.value = true
        }
    }

    protected fun getOrderManager(): OrderManager {
        return orderManager
    }

    protected fun getPickingViewModel(): PickingViewModel {
        return pickingViewModel
    }

    /**
     * Requests widgets for the current orderId and context; the disposable is kept in
     * subscriptions.
     */
    fun getWidgetsWithContext() {
        val widgetState = WidgetState(orderId)
        val widgetBody = WidgetBody(widgetContext, widgetState)
        subscriptions.add(
            baseSubscriptionsSingle(orderManager.getWidget(widgetBody)).subscribe(
                ::onWidgetsResponse,
                ::showServiceError
            )
        )
    }

    /**
     * Must run before anything reads orderId, since reading the lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    fun start(orderId: String, widgetContext: String) {
        this.orderId = orderId
        this.widgetContext = widgetContext
        subscribeOrdersChange()
        subscribeChildOnStateEvents(pickingViewModel)
    }

    fun notifyPaymentInProcess(action: String) {
        // Only this action uses the linear loader and passes false; every other action uses the
        // base single with an empty success handler.
        if (action == "request_payment_payless") {
            subscriptions.add(
                orderManager.notifyPaymentInProcess(
                    orderId,
                    getCurrentStoreId(),
                    false
                ).subscribeWithLinearLoader()
            )
        } else {
            subscriptions.add(
                baseSubscriptionsSingle(
                    orderManager.notifyPaymentInProcess(
                        orderId,
                        getCurrentStoreId()
                    )
                ).subscribe({

                }, {
                    showServiceError(it)
                })
            )
        }
    }

    fun onLinearLoaderError(throwable: Throwable) {
        linearLoading.value = false
        // Re-emitting the widgets restores their drawn state after a failed action.
        widgets.value = widgets.value
        showServiceError(throwable)
    }

    private fun onWidgetsResponse(widgetResponse: WidgetResponse) {

        // Invalid components are dropped only for the "eta" context.
        val widgetList = if (widgetContext == "eta") {
            widgetResponse.components.filter { it.isValidComponent() }
        } else {
            widgetResponse.components
        }

        val paymentInfo = widgetResponse.metadata?.skPaymentInfo
        this.widgets.value = widgetList

        // Tracking runs on every response, even when paymentInfo is null.
        OrderTracker.trackOrderPayment(orderId, getCurrentStoreId(), true, paymentInfo)

        paymentInfo?.transactionStatus?.let {

            // The timeout screen opens only for a timeout status when the stored checkout state
            // for this order reports true.
            if (it.isTimeoutError() && CheckoutStatePrefs.isTimeoutScreenShown(orderId)) {
                startActivity.value = startPaymentTimeout(orderId)
            }
        }

    }

    protected fun startNextActivity(nextClass: Class<out Activity>) {
        // Other code can use the request code to tell which context started the activity.
        val requestCode = if (widgetContext == "eta") 0 else 1003
        val extras = mapOf(
            "order_id" to orderId,
            "store_id" to getCurrentStoreId(),
            "key_widgets_context" to widgetContext
        )
        startActivity.value = StartActivityModel(nextClass, extras, requestCode)
    }


    fun openValidateDeliveryScreen() {
        // Both a delivery boy and a reassigned flag are required; orFalse turns a missing flag
        // into false.
        if (hasDeliveryBoy() && this.order?.deliveryBoyBasicInfo?.isReassigned.orFalse()) {

            val params =
                mapOf(
                    "order_id" to orderId,
                    "key_validation_state" to "state_no_code_validation"
                )
            startActivity.value = StartActivityModel(
                ValidateOrderDeliveryActivity::class.java,
                params
            )
        }
    }


    protected fun showFidelityQrDialog() {
        // A missing or blank code shows no dialog.
        val fidelityCode = order?.fidelityInfo?.code.orEmpty()

        if (fidelityCode.isNotBlank()) {
            val qrCodeDialog = QrCodeDialog().apply { content = fidelityCode }
            fragment.value = qrCodeDialog
        }
    }

    private fun notifyProductsDelivered(shouldClose: Boolean) {
        // The screen closes only after the server accepts the delivery and the caller asked for
        // it.
        subscriptions.add(
            baseSubscriptionsSingle(orderManager.notifyProductsDelivered(orderId)).subscribe(
                { if (shouldClose) close() },
                ::showServiceError
            )
        )
    }

    protected fun showRequestRtDialog() {
        val requestRtDialogFragment = RequestRTDialog.newInstance(orderId)
        // Uses fragmentUpdate rather than fragment, unlike the other dialogs here.
        fragmentUpdate.value = requestRtDialogFragment
    }

    fun openOrderDetails() {
        startActivity.value = startResumeOrder(orderId)
    }

    /**
     * Handles the flow when the copy order is not delivered by the storekeeper.
     * If the order has a delivery boy, it navigates to the delivery validation.
     * Otherwise it shows a message that the order cannot be copied.
     * Without a loaded order, the current order is requested again.
     */
    protected fun handleOrderWithoutStorekeeper() {
        // The elvis branch runs only when no order is loaded, because the let block returns Unit
        // otherwise.
        order?.let {
            if (it.hasDeliveryBoy()) {
                startActivity.value = startValidateOrderDelivery(it.id)
            } else {
                showErrorMessage(
                    R.string.copy_order_without_storekeeper
                )
            }
        } ?: pickingViewModel.setCurrentOrderByService(orderId)
    }
}
