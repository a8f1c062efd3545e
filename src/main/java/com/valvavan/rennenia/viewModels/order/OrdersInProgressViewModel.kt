/*
 * Runs the picking screen for orders in progress. It subscribes to PickingViewModel's order list,
 * current order and three product lists (to do, done, in review). It stores the latest of each in
 * fields and LiveData, and republishes only the list of the selected tab. The current order and
 * tab are also pushed into orderFlow and tabFlow, whose combination decides whether Spark Scan is
 * offered and with which scanner. User actions such as tab taps, product clicks, continue, scanner
 * results and scanned EANs are routed by store feature flags and product state to screens and
 * dialogs posted through startActivity, fragment and addFragment, often with an analytics event.
 * An order chosen while another is current waits in pendingOrderId until its notification arrives,
 * and Spark Scan outcomes end by signalling scannerChannel so the screen can scan again.
 */
package com.valvavan.rennenia.viewModels.order

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.PickingAnalyticsEvents.PickingEvent
import com.valvavan.rennenia.managers.StoreFeature
import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.models.ProductDetailOrigin
import com.valvavan.rennenia.models.SparkScanMissMatchProduct
import com.valvavan.rennenia.network.models.MultiTrackerEventModel
import com.valvavan.rennenia.network.models.ProductTrackModel
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.PickingEta
import com.valvavan.rennenia.ui.dialogs.EditPriceProductDialog
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.newConfirmationDialog
import com.valvavan.rennenia.ui.fragments.order.StateOrdersFragment
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.picking.training.AddProductsTrainingModel
import com.valvavan.rennenia.usecases.GetProductInfoByEanUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.CurrentOrderState
import com.valvavan.shopper.R
import com.rennenia.scanner.ValvavanScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsEvents
import unnamed.BarcodeScannerConfigLoader
import unnamed.Experiment
import unnamed.ExperimentService
import unnamed.OrderHeaderInformation
import unnamed.PickingOrderEligibility
import unnamed.PreferenceKeys
import unnamed.AppPreferences
import unnamed.ProductClickEvent
import unnamed.ProductDetailActivityModel
import unnamed.ResourceProvider
import unnamed.ScannerRequest
import unnamed.FeatureAvailability
import unnamed.StoreFeatureConditions
import unnamed.StorePrefs
import unnamed.StoreUnreadMessagesDialogUtil
import unnamed.createOrderFragment
import unnamed.ErrorMapper.getErrorMessage
import unnamed.isSameEan
import unnamed.orFalse
import unnamed.orZero
import unnamed.startFlowProduct
import unnamed.startOrderDetail
import unnamed.startProductDetail
import unnamed.startProductSubstitution
import unnamed.startRemovedProduct
import unnamed.startScanProduct
import unnamed.startSparkScanMissMatch
import unnamed.SupportNavigation
import unnamed.startTraining
import unnamed.startUserSuggestedSubstitution
import unnamed.startSeeker
import unnamed.toProductModels

/**
 * Depends on PickingViewModel for every order and product list it shows, and registers it as a
 * child view model so both share its lifecycle.
 */
class OrdersInProgressViewModel(
    private val pickingViewModel: PickingViewModel,
    private val storeConditionsManager: StoreFeatureConditions,
    private val profileManager: BaseProfileManager,
    private val resourceProvider: ResourceProvider,
    private val productManager: ProductManager,
    private val valvavanAnalyticsManager: AnalyticsEvents,
    private val notificationsManager: BaseCustomNotificationsManager,
    private val shopperMustShowDialogUnreadMessagesUtil: StoreUnreadMessagesDialogUtil,
    private val prefsManager: AppPreferences,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase,
    private val showProductPriceExperiment: ShowProductPriceExperiment,
    private val split: ExperimentService,
    private val enableSparkScanExperiment: Experiment,
    private val getProductInfoByEanUseCase: GetProductInfoByEanUseCase,
) : AndroidViewModel() {
    /**
     * Holds the current order id, or "" when the notification carries no order; isOrderSelected
     * and the editable check both read it synchronously.
     */
    private val currentOrderIdLiveData = MutableLiveData<String>()
    private val ordersLiveData = MutableLiveData<List<OrderHeaderInformation>>()
    /**
     * The one list the screen renders; whichever tab is active decides which of the three cached
     * lists gets posted here.
     */
    private val productsLiveData = MutableLiveData<List<ProductModel>>()
    private val editableLiveData = MutableLiveData<Boolean>()
    private var currentTab = "todo_products"
    /**
     * Latest done, to-do and review lists from the subscriptions, cached so a tab switch can post
     * them without waiting for a new emission.
     */
    private var doneProducts = arrayListOf<ProductModel>()
    private var todoProducts = arrayListOf<ProductModel>()
    private var reviewProducts = arrayListOf<ProductModel>()
    private var currentOrder: Order? = null
    /**
     * Last EAN typed or scanned before opening the seeker; survives process death through
     * createSavedState/restoreState and is handed back to PickingViewModel in
     * onEanScannedFromIntent.
     */
    private var eanScanned: String? = ""
    /**
     * Id the user picked while another order was current; clearPendingOrder opens its state screen
     * once the matching notification arrives, then resets this to null.
     */
    private var pendingOrderId: String? = null
    private var hasPendingReview = isTodoTabSelected()
    private val productCountLiveData = MutableLiveData<Int>()
    /**
     * Starts null so no timer is shown before the first order; only setOrderTimerVisibility writes
     * to it.
     */
    private val pickingEtaFlow = MutableStateFlow<PickingEta?>(null)
    private val pickingEtaStream = pickingEtaFlow.asStateFlow()
    /**
     * Mirrors currentOrder for flow consumers, but it is updated inside a launched coroutine at
     * the end of onChangeCurrentOrder, so it can trail currentOrder briefly.
     */
    private val orderFlow = MutableStateFlow<Order?>(null)
    /**
     * Receives "orders_state" as well as the product tabs, which makes sparkScanState turn
     * Unavailable while the state fragment is shown.
     */
    private val tabFlow = MutableStateFlow(currentTab)
    /**
     * Created without a capacity, so it is a rendezvous channel: resumeScanning's send suspends
     * until the screen receives the signal.
     */
    private val scannerChannel = Channel<Unit>()

    /**
     * Kotlin runs property initializers and init blocks in source order, so every field above is
     * ready when the subscriptions fire; sparkScanState, declared below, is assigned only after
     * this block.
     */
    init {
        subscriber()
        addCustomNotificationListener(notificationsManager)
        shopperMustShowDialogUnreadMessagesUtil.observeUnreadCounts(this)
    }

    /**
     * Recomputed on every order or tab emission, and each Available value builds a fresh
     * ValvavanScanner. The button visibility is read only at that moment, so toggleSparkScan shows up
     * only after the next order or tab emission.
     */
    private val sparkScanState: Flow<FeatureAvailability> = combine(orderFlow, tabFlow) { order, tab ->
        if (order != null && tab == "todo_products" && enableSparkScanExperiment.isEnabled(order)) {
            // The scanner is created on each qualifying emission; the initial toggle state comes
            // from StorePrefs at that moment.
            FeatureAvailability.FeatureAvailable(
                    scannerType = createValvavanScanner(order.currentStoreId.toString()),
                    isInitialStateEnabled = StorePrefs.isSparkScanButtonVisible()
            )
        } else {
            // Covers no order yet, any tab other than to-do (including "orders_state"), and orders
            // outside the experiment.
            FeatureAvailability.Unavailable
        }
    }

    private fun createValvavanScanner(storeId: String): ValvavanScanner {
        // Builds the scanner from a config picked per store, profile, role and country, with the
        // A/B split manager passed along; deviceType is fixed for this picking flow.
        return BarcodeScannerConfigLoader.loadConfig(
                ScannerRequest(
                        abTestSplitManager = split,
                        storeId = storeId,
                        profileId = profileManager.profileId.toString(),
                        userRole = profileManager.userRole,
                        storeCountry = profileManager.countryCode,
                        deviceType = "scan_product_picking",
                )
        ).toScanner()
    }

    private fun setOrderTimerVisibility(order: Order?) {
        // StateFlow keeps only the latest value and skips a value equal to the current one, so
        // re-emitting the same ETA does not notify collectors twice.
        viewModelScope.launch {
            if (order != null && isPickingOrder(order)) {
                pickingEtaFlow.emit(order.pickingEta)
            } else {
                pickingEtaFlow.emit(null)
            }
        }
    }

    private fun isPickingOrder(order: Order): Boolean {
        // The timer needs both conditions: the order must be placed now, and its physical store
        // must have TURN_ON_SH_TIMER enabled; a missing current order is handled by the caller
        // emitting null.
        return order.isPlacedNow &&
                storeConditionsManager.isFeatureEnabled(order.currentPhysicalStoreId, StoreFeature.TURN_ON_SH_TIMER)
    }

    private fun subscriber() {
        // Every subscription goes into subscriptions so they are disposed together with this view
        // model.
        subscriptions.addAll(
                pickingViewModel.getOrderListSubject().subscribe {
                    // The order list is set synchronously, which LiveData allows only on the main
                    // thread, while the count is posted and may land a frame later.
                    ordersLiveData.value = it
                    productCountLiveData.postValue(it.size)
                },
                pickingViewModel.getCurrentOrderObservable().subscribe(::onChangeCurrentOrder),
                pickingViewModel.getProductListSubject().subscribe {
                    // The cache is always refreshed but only posted when its tab is visible;
                    // otherwise onSelectedTabProducts posts it when the user switches.
                    setTodoProducts(it)
                    if (isTodoTabSelected()) {
                        productsLiveData.postValue(getTodoProducts())
                    }
                },
                pickingViewModel.getWeightProductsSubject().subscribe {
                    setDoneProducts(it)
                    if (currentTab == "done_products") {
                        productsLiveData.postValue(getDoneProducts())
                    }
                },
                pickingViewModel.getRemovalProductsSubject().subscribe {
                    setReviewProducts(it)
                    if (currentTab == "review_products") {
                        productsLiveData.postValue(getReviewProducts())
                    }
                }
        )
        // Registered after the subscriptions so the child's lifecycle is tied to this view model.
        addChildViewModel(pickingViewModel)
    }

    //region Tabs
    fun onSelectedTabProducts(typeTab: String) {
        // currentTab changes synchronously so the checks below see the new tab, while tabFlow is
        // emitted in a coroutine and reaches sparkScanState slightly later.
        currentTab = typeTab
        viewModelScope.launch {
            tabFlow.emit(typeTab)
        }
        when (typeTab) {
            "done_products" -> productsLiveData.postValue(doneProducts)
            "review_products" -> productsLiveData.postValue(reviewProducts)
            else -> productsLiveData.postValue(todoProducts)
        }
        // Switching away from to-do clears the pending-review flag, and returning to it recomputes
        // the flag from the current order.
        updateReviewPendingState()
    }

    fun onSelectedTabState() {
        // Only tabFlow changes here; currentTab keeps the last product tab, so isTodoTabSelected
        // can still be true while the state fragment is on screen.
        viewModelScope.launch {
            tabFlow.emit("orders_state")
        }
        addFragment.postValue(AddFragmentModel(StateOrdersFragment::class.java))
    }

    fun isTodoTabSelected() = currentTab == "todo_products"

    fun openOrderState() {
        // Nothing happens without a current order.
        val order = currentOrder ?: return
        // Hands both paths to the unread-messages util, which decides whether to show the
        // unread-messages dialog or go straight to continueCheckoutFlow.
        shopperMustShowDialogUnreadMessagesUtil.hasUnreadClientMessages(
                storeId = order.currentPhysicalStoreId,
                orderId = order.id,
                userId = order.user.id,
                onMethodFirstTime = { showHaveUnreadMessagesDialog(order) },
                onMethodSecondTime = { continueCheckoutFlow() }
        )
    }

    //endregion

    fun openTutorial(eventKey: String) {
        // Only the add-products training key opens a screen; any other key is ignored.
        when (eventKey) {
            "how_to_add_product_training" -> openAddProductsTraining()
        }
    }

    //region Products

    fun getTodoProducts() = todoProducts

    /**
     * These getters return the live cached lists themselves, not copies.
     */
    fun getReviewProducts() = reviewProducts

    fun setTodoProducts(products: ArrayList<ProductModel>) {
        todoProducts = products
    }

    fun getDoneProducts() = doneProducts

    fun setDoneProducts(products: ArrayList<ProductModel>) {
        doneProducts = products
    }

    fun setReviewProducts(products: ArrayList<ProductModel>) {
        reviewProducts = products
    }

    fun getProductsLiveData(): LiveData<List<ProductModel>> = productsLiveData

    fun getProductCountLiveData(): LiveData<Int> = productCountLiveData
    //endregion

    //region Order
    private fun onChangeCurrentOrder(notified: CurrentOrderState) {
        // A null order is accepted: the id becomes "", editable becomes false and the timer is
        // hidden.
        val order = notified.order
        // currentOrder must be set first because isRequireUserReview and updateReviewPendingState
        // below both read it.
        currentOrder = order
        currentOrderIdLiveData.value = order?.id ?: ""
        val orderId = currentOrderIdLiveData.value
        // Editable only for a non-blank id with no customer review required on the to-do tab and
        // an order PickingViewModel reports complete; for example, a complete order whose
        // requireUserReview is true, seen on the to-do tab, still gives false.
        editableLiveData.value = orderId?.let {
            !it.isBlank() && !isRequireUserReview() && pickingViewModel.isOrderComplete(it)
        }.orFalse()
        updateReviewPendingState()
        setOrderTimerVisibility(notified.order)

        // Uses the flag just recomputed above, so the add-products tutorial is requested only for
        // a selected order on the to-do tab without executed review changes.
        if (hasPendingReview) {
            showAddProductsTutorial()
        }
        // Si en la notificación viene la orden de la cual queriamos abrir el detalle:
        // - Limpiá pending order
        // - Abrí el detalle de la orden
        clearPendingOrder(notified.order)

        // Emitted last, after all fields are updated, so sparkScanState and Spark Scan handling
        // see an order whose derived state is already in place.
        viewModelScope.launch {
            orderFlow.emit(notified.order)
        }
    }

    fun isReviewPending() = hasPendingReview

    private fun updateReviewPendingState() {
        // A null hasExecuteReviewChanges counts as false, so an order lacking that value still
        // counts as pending review when it is selected on the to-do tab.
        hasPendingReview = isOrderSelected() && isTodoTabSelected() &&
                !(currentOrder?.hasExecuteReviewChanges).orFalse()
    }

    private fun isOrderSelected() = currentOrderIdLiveData.value != ""

    private fun clearPendingOrder(order: Order?) {
        // Only the order the user asked for clears the pending id; notifications for other orders
        // leave it waiting.
        if (order != null && order.id == pendingOrderId) {
            pendingOrderId = null
            openOrderState()
        }
    }

    fun isCurrentOrder(orderId: String): Boolean {
        return currentOrder?.id == orderId
    }

    fun isSwipeToFindAllEnabled(): Boolean {
        val order = currentOrder
        // All four must hold: a current order, the SHOW_SWIPE_TO_FIND_ALL feature for its physical
        // store, a non-empty selected id and the to-do tab.
        return order != null &&
                storeConditionsManager.isFeatureEnabled(order.currentPhysicalStoreId, StoreFeature.SHOW_SWIPE_TO_FIND_ALL) &&
                isOrderSelected() && isTodoTabSelected()
    }

    fun getOrdersLiveData(): LiveData<List<OrderHeaderInformation>> = ordersLiveData

    fun getEditableLiveData(): LiveData<Boolean> = editableLiveData

    fun getCurrentTab() = currentTab
    //endregion

    fun analyzeEanScannedFromSparkScan(eanScanned: String, valvavanScanner: ValvavanScanner) {
        // Lógica para saber si el ean se encuentra en los productos de la lista de productos por pickear
        val order = orderFlow.value ?: return
        // Reads orderFlow, not currentOrder. It takes the first product in order.products with any
        // EAN matching by isSameEan, so when two products share a code the earlier one wins.
        val productFound = order.products.toProductModels(order).firstOrNull { product ->
            product.allEanCodes.any { isSameEan(it, eanScanned) }
        }
        // An EAN matching no product in the order is looked up remotely: a hit opens the mismatch
        // screen for this order, and a failure shows the not-identified error and resumes
        // scanning.
        if (productFound == null) {
            getProductInfoByEanUseCase.fetchProductByEan(
                viewModel = this,
                eanScanned = eanScanned,
                order = order,
                onSuccess = { scannerProduct ->
                    startActivity.postValue(startSparkScanMissMatch(
                        orderIds = arrayListOf(order.id),
                        scannedProduct = SparkScanMissMatchProduct.fromScannerProduct(scannerProduct)
                    ))
                },
                onError = {
                    showSparkScanError(
                        messageRes = R.string.scan_not_found,
                        orderId = order.id,
                        type = "not_identified_product",
                        valvavanScanner = valvavanScanner
                    )
                },
            )
            return
        }
        // A matched product that can no longer be scanned gives the same_product error instead of
        // confirming it again.
        if (productFound.canBeScanned()) {
            // The scanner name in the event is the scanner class's simple name in upper case.
            valvavanAnalyticsManager.trackPickingEvent(
                    PickingAnalyticsEvents.SelectConfirmProductEvent(
                            productFound = productFound,
                            interactionType = "SELECT_ORDER_CONFIRM_PRODUCT",
                            orderId = order.id,
                            scannerName = valvavanScanner::class.java.simpleName.uppercase(),
                            isScannerEnabled = true
                    )
            )
            onProductFoundWithEan(order, productFound)
        } else {
            showSparkScanError(
                messageRes = R.string.spark_scan_same_product_error,
                orderId = order.id,
                type = "same_product",
                valvavanScanner = valvavanScanner
            )
        }
    }

    fun onProductScannerResult(intentData: Intent) {
        // With no result extra nothing happens. Unknown scan states are ignored, and
        // "found_with_scanner" requires productScanned to be present, or the !! throws.
        intentData.getParcelableExtra<ProductScannerResult.AddProductResult>("EXTRA_KEY_PRODUCT_SCANNER_RESULT")?.let {
            val orderId = it.orderId
            when (it.scanState) {
                "try_manually" -> openOrderFromScanResult(orderId, it.eanScanned)
                "found_with_scanner" -> openFoundProductFlow(it.productScanned!!)
            }
        }
    }

    fun onEanScannedFromIntent(dataIntent: Intent) {
        // Passes the EAN saved by openOrderFromScanResult, which may be "" or null if the seeker
        // was opened another way.
        pickingViewModel.handleFlowResult(dataIntent, eanScanned)
    }

    fun getScannerChannel(): Channel<Unit> = scannerChannel

    /**
     * Without a current order the store id becomes 0 through orZero.
     */
    fun isProductPriceExperimentEnabled() = showProductPriceExperiment.shouldShowPrice(
            currentOrder?.currentStoreId.orZero(),
            ShowProductPriceExperiment.Flow.GROCERY_LIST
    )

    fun isUserPreferencesGroceryListEnabled(): Boolean {
        // Reads the first order from PickingViewModel's list rather than the current order; with
        // no orders the result is false.
        val order = pickingViewModel.getOrders().firstOrNull()
        // The experiment key is the stored country code plus a fixed suffix, so a country code
        // "XX" gives "XX_user_preferences_grocery_list", and only the value "on" enables it.
        return order?.isExperimentEnable(
                prefsManager.getString(PreferenceKeys.COUNTRY_CODE) + "_user_preferences_grocery_list",
                "on"
        ).orFalse()
    }

    fun onOrderIdSelected(orderId: String) {
        // Switching orders is asynchronous: the id is parked in pendingOrderId and the state
        // screen opens from clearPendingOrder; picking the current order opens it at once.
        if (currentOrder?.id != orderId) {
            pendingOrderId = orderId
            pickingViewModel.setCurrentOrderId(orderId)
        } else {
            openOrderState()
        }
    }

    fun isScalePencilEnabled() : Boolean{
        // With no current order, -1 is passed as the physical store id.
        return storeConditionsManager.isFeatureEnabled(currentOrder?.currentPhysicalStoreId
            ?: -1, StoreFeature.TURN_ON_SCALE_PRODUCT_PENCIL)
    }

    //region Private Helpers
    fun selectOrder(orderId: String, forceTabReload: Boolean = false) {
        // With forceTabReload true and the same order already current, this returns without asking
        // PickingViewModel; in every other case the id is sent to setCurrentOrderId.
        if (forceTabReload && currentOrder?.id == orderId) {
            return
        }

        pickingViewModel.setCurrentOrderId(orderId)
    }

    private fun getCurrentPickingEvent(): PickingEvent {
        // Maps the tab to the analytics origin passed to the product detail screen;
        // "done_products" and any unknown tab both give VIEW_TAB_DONE.
        return when (currentTab) {
            "todo_products" -> PickingEvent.VIEW_TAB_TO_DO
            "review_products" -> PickingEvent.VIEW_TAB_IN_REVISION
            else -> PickingEvent.VIEW_TAB_DONE
        }
    }

    //endregion


    //region Handle Order Actions
    fun trackHighProbabilityStockout() {
        // Fixed event with constant type and source; no order or product data is attached.
        valvavanAnalyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.SelectInformationTooltip(
                        informationType = "HIGH_PROBABILITY_STOCKOUT",
                        source = "VIEW_TAB_TO_DO"
                )
        )
    }

    fun continueWithCurrentOrder() {
        // Shows the select-order error when the current id is "", and does nothing when an id is
        // set but currentOrder is null.
        if (isOrderSelected()) {
            currentOrder?.let { onOrderContinueClicked(it) }
        } else {
            showErrorText(resourceProvider.getString(R.string.order_select))
        }
    }

    private fun onOrderContinueClicked(order: Order) {
        // TURN_OFF_SCANNER is a disabling flag, so the scanner opens unless the store has it on;
        // otherwise the seeker opens with request code 10008. The continue event is tracked in
        // both cases.
        if (isScannerEnabled(order.currentPhysicalStoreId)) {
            openScannerForOrder(order)
        } else {
            openOrderProductsFlow(order)
        }
        trackOrderUser(order.id)
    }

    fun onProductClickEvent(event: ProductClickEvent) {
        // Every event is tracked below, including ShowInfo on a replaced product, which opens
        // nothing.
        when (event) {
            is ProductClickEvent.EditPrice -> onEditProductPrice(event.product)
            is ProductClickEvent.ShowInfo -> if (!event.product.isReplacedProduct) {
                openProductInfo(event.product)
            }
            else -> onProductSelected(event.product)
        }
        trackProductDetailSelected(event.product)
    }

    /**
     * Checks run in priority order: a pending price difference wins over a pending user
     * suggestion, and only a product with neither opens the plain product detail.
     */
    private fun onProductSelected(product: ProductModel) {
        if (product.isPriceDifferencePending()) {
            openProductPickingDetail(product)
        } else if (product.isPendingUserSuggestion()) {
            startActivity.postValue(startUserSuggestedSubstitution(product.orderId, product.orderProductId, currentTab))
        } else {
            openProductDetail(product)
        }
    }

    private fun hasReplacementProducts(product: ProductModel): Boolean {
        return product.hasPreferredProduct()
    }

    private fun trackProductDetailSelected(product: ProductModel) {
        valvavanAnalyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.SelectProductDetailEvent(
                        pickingEvent = PickingEvent.SELECT_PRODUCT_DETAIL,
                        productModel = product
                )
        )
    }

    /**
     * The contact button of the row shown while the customer reviews the order: opens the chat
     * with the customer of the current order; with no current order nothing happens.
     */
    fun onClickContactUser() {
        // Reuses the chat route of the unread-messages dialog, but only the Order overload of
        // trackOrderUser tracks anything there; this path tracks nothing.
        currentOrder?.let { openClientStorekeeper(it.id) }
    }

    private fun openClientStorekeeper(orderId: String) {
        // Opens the chat for this order on the fixed client_storekeeper channel.
        startActivity.postValue(SupportNavigation.chatModel(orderId, "client_storekeeper"))
    }

    private fun trackOrderUser(orderId: String) {
        // This String overload records a continue-order event; the Order overload further down
        // records the unread-messages alert instead.
        valvavanAnalyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.SelectContinueOrderEvent(orderId = orderId)
        )
    }

    fun refreshNotificationListener() {
        // Clears every disposable in disposables, not only the notification listener, before
        // registering the listener again.
        disposables.clear()
        addCustomNotificationListener(notificationsManager)
    }

    fun openDetailCustomerComment(comment: String) {
        // Set with value, not postValue, so this must be called on the main thread; the dialog
        // shows the customer's comment as its subtitle.
        fragment.value = newConfirmationDialog {
            titleRes = R.string.copy_whim
            subTitle = comment
            primaryButtonTextRes = R.string.copy_accept
        }
    }

    private fun openProductPickingDetail(product: ProductModel) {
        // Used for products with a pending price difference; only the order and order-product ids
        // are passed.
        startActivity.postValue(startProductSubstitution(
                product.orderId,
                product.orderProductId
        ))
    }

    private fun openProductDetail(product: ProductModel) {
        // tabOrigin carries the analytics event name of the tab that was open when the product was
        // tapped.
        startActivity.postValue(startProductDetail(
                ProductDetailActivityModel(
                        product.orderProductId,
                        product.orderId,
                        existPreferredProduct = hasReplacementProducts(product),
                        mustOpenComboDetail = product.isCombo(),
                        productDetailOrigin = ProductDetailOrigin.OPEN_FROM_ADD_PRODUCT_FLOW,
                        tabOrigin = getCurrentPickingEvent().name
                )
        ))
    }

    private fun onEditProductPrice(productSelected: ProductModel) {
        // The price dialog is created only inside PickingViewModel's callback, after it has
        // handled the order tag for this product.
        pickingViewModel.showOrderTag(productSelected.orderId, productSelected.orderTag) {
            fragment.value = EditPriceProductDialog.create(
                    orderId = productSelected.orderId,
                    orderProductId = productSelected.orderProductId
            )
        }

    }


    private fun continueCheckoutFlow() {
        // The local copy fixes the order for the callback, so a later order change does not alter
        // the id or the checkout flag used inside it.
        val currentOrder = currentOrder ?: return
        pickingViewModel.continueCheckoutFlow(orderId = currentOrder.id) {
            // The order fragment is added with TURN_ON_CHECKOUT read for the physical store at the
            // time the callback runs.
            addFragment.postValue(createOrderFragment(
                    orderId = currentOrder.id,
                    turnOnCheckout = storeConditionsManager.isFeatureEnabled(
                            currentOrder.currentPhysicalStoreId,
                            StoreFeature.TURN_ON_CHECKOUT
                    )
            ))
        }
    }

    //endregion


    //region Dialogs
    private fun showHaveUnreadMessagesDialog(order: Order) {
        // Uses the dedicated unread-messages layout; its primary button both tracks the alert and
        // opens the client chat.
        val dialogModel = newConfirmationDialog {
            layoutResource = R.layout.dialog_have_unread_messages
            subTitle = resourceProvider.getString(R.string.copy_read_messages)
            // This calls the Order overload, which tracks SelectReadPendingMessagesAlert. The String
            // overload tracks SelectContinueOrderEvent instead.
            onPrimaryButtonClicked = {
                trackOrderUser(order)
                openClientStorekeeper(order.id)
            }
        }
        fragment.postValue(dialogModel)
    }

    fun showTimerInfoDialog(messageRes: Int) {
        // Not cancellable, so the user must tap the button to close it; the caller supplies the
        // message resource.
        val infoDialog: NewConfirmationDialog = newConfirmationDialog {
            subTitleRes = messageRes
            primaryButtonTextRes = R.string.copy_understood
            isCancellable = false
        }
        fragment.postValue(infoDialog)
    }

    /**
     * Both helpers negate TURN_OFF flags: custom products and the scanner stay available unless
     * the store turns them off.
     */
    private fun isCustomProductsEnabled(physicalStoreId: Int) =
        !storeConditionsManager.isFeatureEnabled(physicalStoreId, StoreFeature.TURN_OFF_CUSTOM_PRODUCTS)

    private fun isScannerEnabled(physicalStoreId: Int) =
        !storeConditionsManager.isFeatureEnabled(physicalStoreId, StoreFeature.TURN_OFF_SCANNER)
    //endregion

    override fun restoreState(savedInstanceState: Bundle) {
        // A missing "order_id" gives "", which is still passed to selectCurrentOrder; loading is
        // shown first and cleared elsewhere.
        super.restoreState(savedInstanceState)
        eanScanned = savedInstanceState.getString("ean_scanned")
        val orderId: String = savedInstanceState.getString("order_id", "")
        showLoading()
        pickingViewModel.selectCurrentOrder(orderId)
    }

    override fun createSavedState() = super.createSavedState().apply {
        // order_id is written only when an order is current; restoreState falls back to ""
        // otherwise.
        currentOrder?.let { putString("order_id", it.id) }
        // Saved even when null, so restoreState reads it back as null.
        putString("ean_scanned", eanScanned)
    }

    fun refreshPickingState() {
        // Delegates entirely; the lists come back through the product subscriptions set up in
        // subscriber.
        pickingViewModel.refreshProductLists()
    }

    // --- Tracking Methods

    private fun trackOrderUser(order: Order) {
        // Tracks the unread-messages alert with both the order id and the customer id.
        valvavanAnalyticsManager.trackPickingEvent(
                PickingAnalyticsEvents.SelectReadPendingMessagesAlert(
                        orderId = order.id,
                        clientId = order.user.id
                )
        )
    }

    private fun trackMultipleProductsEvent(order: Order, it: List<ProductTrackModel>) {
        // Success is ignored and failures surface as an error text; the subscription is kept in
        // subscriptions so it is disposed with the view model.
        subscriptions.add(
                productManager.trackMultipleProductsEvent(
                        multiTrackerEventModel = MultiTrackerEventModel(
                                orderId = order.id,
                                storeId = order.currentStoreId,
                                storekeeperId = profileManager.profileId,
                                products = it
                        )
                ).subscribe(
                        { },
                        { throwable -> showErrorText(getErrorMessage(throwable)) }
                )
        )
    }

    fun markAllCurrentOrderProductsAsFound(): Job = viewModelScope.launch {
        // Collects every unconfirmed product and whim of the current order and reports them in one
        // call. For example, three products with one confirmed plus one unconfirmed whim send
        // three track models; without a current order the Job completes without doing anything.
        val order = currentOrder ?: return@launch
        val productTrackModels = ArrayList<ProductTrackModel>()
        productTrackModels.addAll(getProductTrackModelsAndConfirmCheckProduct(order))
        productTrackModels.addAll(getProductTrackModelsAndConfirmCheckWhim(order))
        trackMultipleProductsEvent(order, productTrackModels)
    }

    private suspend fun getProductTrackModelsAndConfirmCheckProduct(order: Order): List<ProductTrackModel> =
        withContext(Dispatchers.Default) {
            order.products
                .filter { !pickingViewModel.isProductConfirmed(it.orderProductId) }
                .map {
                    ProductTrackModel(
                            it.productId.toString(),
                            it.orderProductId,
                            it.totalQuantity.toString()
                    )
                }
        }

    private suspend fun getProductTrackModelsAndConfirmCheckWhim(order: Order): List<ProductTrackModel> =
        withContext(Dispatchers.Default) {
            // Whims are confirmed by their own id, and each unconfirmed one is reported as
            // quantity "1" with the default product id "0".
            order.whims
                .filter { !pickingViewModel.isProductConfirmed(it.id) }
                .map { createProductTrackModel(orderProductId = it.id, quantity = "1") }
        }

    private fun createProductTrackModel(
        productId: String = "0",
        orderProductId: String,
        quantity: String
    ): ProductTrackModel {
        return ProductTrackModel(productId, orderProductId, quantity)
    }

    // --- Spark Scan Methods

    private fun openOrderFromScanResult(orderId: String, eanScanned: String?) {
        // An id PickingViewModel cannot resolve opens nothing and leaves eanScanned unchanged.
        val order = findOrderById(orderId) ?: return
        // Stored before opening the seeker so onEanScannedFromIntent can pass it back when the
        // seeker returns, even across process death.
        this.eanScanned = eanScanned
        // Same request code and custom-product rule as openOrderProductsFlow, so both return
        // through the same result path.
        startActivity.postValue(startSeeker(
                orderId = order.id,
                storeId = order.currentStoreId,
                storeType = order.storeType,
                requestCode = 10008,
                mustAddCustomProduct = isCustomProductsEnabled(order.currentPhysicalStoreId)
        ))
    }

    private fun findOrderById(orderId: String): Order? {
        return pickingViewModel.fetchOrder(orderId)
    }

    private fun openFoundProductFlow(productScanned: ProductModel) {
        // The product's own EAN is sent along with the add_product view type.
        val productModelView = FlowProductModelView(
                productToConfirm = productScanned,
                viewType = "add_product",
                ean = productScanned.eanCode
        )

        startActivity.postValue(startFlowProduct(productModelView))
    }

    private fun showSparkScanError(
        messageRes: Int,
        orderId: String,
        type: String,
        valvavanScanner: ValvavanScanner
    ) {
        // Shows the message, tracks the error with the scanner and storekeeper id, then re-arms
        // scanning; every Spark Scan error path goes through here.
        showError(Exception(resourceProvider.getString(messageRes)))
        valvavanAnalyticsManager.trackPickingEvent(
            PickingAnalyticsEvents.ViewSparkScanError(
                orderId = orderId,
                type = type,
                scanner = valvavanScanner,
                storeKeeperId = profileManager.profileId.toString()
            )
        )
        resumeScanning()
    }

    private fun resumeScanning() {
        viewModelScope.launch {
            // One second passes before the signal is sent, so the error or confirmation can be
            // seen before scanning resumes.
            delay(1_000)
            scannerChannel.send(Unit)
        }
    }

    private fun onProductFoundWithEan(order: Order, productFound: ProductModel) {
        // Keeps the product only if PickingOrderEligibility accepts it for this country and order.
        val scannedProductModel = productFound.takeIf {
            PickingOrderEligibility.isEligibleForPicking(
                    countryCode = profileManager.countryCode,
                    order = order,
                    productModel = productFound
            )
        }

        if (scannedProductModel != null) {
            // Eligible products are checked straight away through PickingViewModel, and scanning
            // resumes when its callback runs.
            pickingViewModel.callServiceToCheckProduct(product = scannedProductModel) {
                resumeScanning()
            }
        } else {
            // Ineligible products open the check_product flow marked as coming from Spark Scan,
            // and no resume signal is sent.
            val productModelView = FlowProductModelView(
                    productToConfirm = productFound,
                    viewType = "check_product",
                    fromSparkScan = true
            )

            startActivity.postValue(startFlowProduct(productModelView))
        }
    }

    fun toggleSparkScan(isEnabled: Boolean) {
        // The preference is saved whether or not an order exists, but the event is tracked only
        // when orderFlow holds one.
        StorePrefs.setSparkScanButtonVisible(isEnabled)
        orderFlow.value?.let {
            valvavanAnalyticsManager.trackPickingEvent(
                    PickingAnalyticsEvents.ToggleSparkScan(
                            orderId = it.id,
                            isVisible = isEnabled,
                            storeKeeperId = profileManager.profileId.toString()
                    )
            )
        }
    }

    fun trackViewSparkScan(valvavanScanner: ValvavanScanner) {
        // Tracked only when orderFlow holds an order; otherwise the view is not recorded.
        orderFlow.value?.let {
            valvavanAnalyticsManager.trackPickingEvent(
                    PickingAnalyticsEvents.ViewSparkScan(
                            orderId = it.id,
                            scanner = valvavanScanner,
                            storeKeeperId = profileManager.profileId.toString()
                    )
            )
        }
    }

    fun getSparkScanState(): Flow<FeatureAvailability> {
        return sparkScanState
    }

    //endregion

    //region Open Screens
    private fun openAddProductsTraining() {
        // The training receives every AddProductsTrainingModel value in declaration order.
        startActivity.postValue(startTraining(
                AddProductsTrainingModel.values().toList(),
                TutorialType.ADD_PRODUCTS,
                null
        ))
    }

    private fun openOrderProductsFlow(order: Order) {
        startActivity.postValue(startSeeker(
                orderId = order.id,
                storeId = order.currentStoreId,
                storeType = order.storeType,
                requestCode = 10008,
                mustAddCustomProduct = isCustomProductsEnabled(order.currentPhysicalStoreId)
        ))
    }

    private fun openScannerForOrder(order: Order) {
        // The scanner opens in add-product mode with the customer's first name and the original
        // store type, and returns with request code 10013.
        val args = ScannerIntentData.createAddProduct(
                orderId = order.id,
                orderStoreId = order.currentStoreId.toString(),
                userName = order.user.firstName,
                storeType = order.originalStoreType
        )
        startActivity.postValue(startScanProduct(args, 10013))
    }

    private fun openProductInfo(product: ProductModel) {
        startActivity.postValue(startRemovedProduct(
                product.orderId,
                product.orderProductId
        ))
    }

    fun openOrderDetail() {
        // With no current order the detail screen is opened with an empty id.
        startActivity.postValue(startOrderDetail(currentOrder?.id ?: ""))
    }

    //endregion

    //region LiveData
    fun getPickingEtaStream(): StateFlow<PickingEta?> {
        // Read-only view of pickingEtaFlow; null means the timer is hidden.
        return pickingEtaStream
    }

    fun getCurrentOrderIdLiveData(): LiveData<String> {
        return currentOrderIdLiveData
    }

    //endregion

    // region Multipick

    private fun showAddProductsTutorial() {
        // Uses the order id as the tutorial id, and MustShowTutorialUseCase decides whether
        // openTutorial is called with the training key.
        currentOrder?.let { order ->
            mustShowTutorialUseCase.requestTutorial(
                    viewModel = this,
                    tutorialId = order.id,
                    eventKey = "how_to_add_product_training",
                    onShowTutorial = this::openTutorial,
            )
        }
    }

    fun isRequireUserReview(): Boolean {
        // True only when the order requires customer review and the to-do tab is selected; no
        // order or a null flag gives false.
        val order = currentOrder
        return order?.requireUserReview.orFalse() && isTodoTabSelected()
    }
    // endregion
}
