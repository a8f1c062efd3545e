/*
 * Drives the screen where changes to an order's products are reviewed. initWithOrderId stores the
 * id, subscribes to order updates and requests the tutorial. Each emitted order flows through
 * getOrderInfo into processProduct, which sorts the changed products into substitution, addition
 * and elimination items and publishes counts, then into the user and product-model updates.
 * refreshOrder either places an automatic robot call for a cached order whose review changes have
 * not run, or fetches the order status, which sets the countdown data once and updates the pending
 * flag. Subclasses supply validation, product change and removal; the stored order, orderId and
 * products are shared by all these paths.
 */
package com.valvavan.rennenia.viewModels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.enums.StatusReviewChanges
import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.flows.training.uimodels.ReviewChangesTrainingModel
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderUser
import com.valvavan.rennenia.ui.activities.TimerStatus
import com.valvavan.rennenia.ui.dialogs.CallOptionsDialog
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment
import com.valvavan.rennenia.usecases.contactuser.ContactUserOptions
import com.valvavan.rennenia.usecases.contactuser.ContactUserResult
import com.valvavan.shopper.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.startTraining
import unnamed.BaseAnalyticsViewModel
import unnamed.ContactUserModel
import unnamed.ContactUserParams
import unnamed.ContactUserProvider
import unnamed.CountdownTimerData
import unnamed.DateUtils
import unnamed.NotificationData
import unnamed.NotificationDispatcher
import unnamed.NullaryCallback
import unnamed.OrderProductsHelper
import unnamed.ReviewChangeSummary
import unnamed.ReviewChangesDialog
import unnamed.ResourceProvider
import unnamed.TenderoAnalyticsEvents
import unnamed.ViewModelEventHandler
import unnamed.empty
import unnamed.orFalse
import unnamed.toIntOrZero

/**
 * Subclasses implement the three abstract actions; everything else reads the order most recently
 * delivered by the order-change subscription.
 */
abstract class BaseReviewChangeViewModel(
        private val orderManager: OrderManager,
        private val observeOrderChanges: ObserveOrderChangesUseCase,
        private val mustShowTutorialUseCase: MustShowTutorialUseCase,
        analyticsManager: TenderoAnalyticsEvents,
        notificationManager: CustomNotificationsManager,
        private val resourceProvider: ResourceProvider,
        private val baseConfirmProductChange: ViewModelEventHandler,
        private val showProductPriceExperiment: ShowProductPriceExperiment,
        private val contactUserProvider: ContactUserProvider,
        private val profileManager: ProfileManager,
        private val localNotificationManager: NotificationDispatcher) : BaseAnalyticsViewModel(analyticsManager) {

    /**
     * Holds substitution items, then addition items, then elimination items, in the order
     * processProduct appends them.
     */
    private val itemsLiveData = MutableLiveData<List<GenericItem<*>>>()
    private val userLiveData = MutableLiveData<OrderUser?>()
    private val reviewCountsLiveData = MutableLiveData<ReviewChangeSummary>()
    /**
     * The getter's JVM name is changed so it does not clash with the protected getOrderId()
     * function declared below.
     */
    @get:JvmName("orderIdValue") protected var orderId: String = String.empty()
    /**
     * Stays null until the first order update; until then OrderProductsHelper and analytics calls
     * receive null.
     */
    private var order: Order? = null
    /**
     * Acts as a once-only guard, so manageOrderStatus builds the countdown data only on the first
     * non-null order.
     */
    private val reviewTimerShownLiveData = MutableLiveData(false)
    private val completedLiveData = MutableLiveData(false)
    private val timerLiveData = MutableLiveData<CountdownTimerData>()
    private val timerStartedLiveData = MutableLiveData(false)
    private val editableLiveData = MutableLiveData(false)
    private val timerStatusLiveData = MutableLiveData(TimerStatus.OFF)
    /**
     * Written only by manageOrderStatus, and true when the order is null or its review changes
     * have not run.
     */
    private var reviewChangesPending = false
    /**
     * Rebuilt from all of the order's products after every update and sent with confirm-product
     * tracking.
     */
    private var products: List<ProductModel> = emptyList()
    /**
     * Mirrors timerStartedLiveData but is also saved and restored with the instance state, which
     * the LiveData is not.
     */
    private var isTimerStarted: Boolean = false


    init {
        addCustomNotificationListener(notificationManager)
    }

    abstract fun checkIfOrderNeedsValidation(onSuccess: () -> Unit)

    abstract fun changeProduct(productModel: ProductModel)

    abstract fun onClickRemove(productModel: ProductModel)

    private fun trackReviewChangesShown() {
        // A missing summary or null count is reported as 0.
        analyticsManager.trackLastReviewContact(orderId, reviewCountsLiveData.value?.substitutions.toIntOrZero(), reviewCountsLiveData.value?.refunds.toIntOrZero())
    }

    fun shouldShowProductPrice(): Boolean {
        return showProductPriceExperiment.shouldShowPrice(order?.currentStoreId.toIntOrZero(), ShowProductPriceExperiment.Flow.REVIEW_CHANGES)
    }

    fun eliminateProduct(productModel: ProductModel) {
        // Temporary (added) and whim products are skipped; only other products reach the handler,
        // tagged "elimination".
        if (!productModel.isTemporary && !productModel.whim) {
            baseConfirmProductChange.handleEvent(this, orderId, productModel.orderProductId, "elimination")
        }
    }

    /**
     * Additions are the temporary products, tagged type 2, against 1 for substitutions and 3 for
     * eliminations.
     */
    fun getAdditionItems(products: List<ProductModel>): List<GenericItem<*>> {
        return products.filter { it.isTemporary }.map {
            GenericCategoryItemAbstract(
                    it,
                    resourceProvider.getString(R.string.copy_review_changes_section_addition),
                    type = 2)
        }
    }

    fun getEliminationItems(products: List<ProductModel>): List<GenericItem<*>> {
        return products.filter { it.isDeletedNotDeclined() }.map {
            GenericCategoryItemAbstract(
                    it,
                    resourceProvider.getString(R.string.copy_review_changes_section_eliminations),
                    type = 3)
        }
    }

    fun getSubstitutionItems(products: List<ProductModel>): List<GenericItem<*>> {
        return products.filter { it.hasOpenSubstitution() }.map {
            GenericCategoryItemAbstract(
                    it,
                    resourceProvider.getString(R.string.copy_review_changes_section_substitutions),
                    type = 1)
        }
    }

    override fun restoreState(savedInstanceState: Bundle) {
        // A missing key leaves the id empty; the keys must match those written in
        // createSavedState.
        orderId = savedInstanceState.getString("order_id") ?: ""
        isTimerStarted = savedInstanceState.getBoolean("is_timer_started").orFalse()
    }

    fun createCallOptionsDialog(action: NullaryCallback<Unit>): CallOptionsDialog {
        // Tracking is sent before the dialog is built, so it fires even if the dialog is never
        // shown.
        trackReviewChangesShown()
        return CallOptionsDialog().withOrderId(orderId)
                .withSubstitutionPending(reviewCountsLiveData.value?.substitutions.toIntOrZero())
                .withRefundedPending(reviewCountsLiveData.value?.refunds.toIntOrZero())
                .withAction { action() }
    }

    override fun createSavedState(): Bundle {
        val state = super.createSavedState()
        state.putString("order_id", orderId)
        state.putBoolean("is_timer_started", isTimerStarted)

        return state
    }

    fun fetchOrderStatus() {
        // A successful result goes to manageOrderStatus and errors go to showServiceError.
        subscriptions.add(orderManager.getOrderInformation(orderId).subscribe(this::manageOrderStatus, this::showServiceError))
    }

    protected fun getOrderId() = orderId

    fun getReviewChangesStatus(): Int {
        // The status is kept per order id and compared against StatusReviewChanges type values.
        return OrderProductsHelper.getReviewChangesStatus(orderId)
    }

    fun setReviewChangesStatus(status: Int) {
        OrderProductsHelper.setReviewChangesStatus(orderId, status)
    }

    fun getReviewChangesDialog(): ReviewChangesDialog {
        // Accepting enables editing and stores UNDERSTOOD, so a later refreshOrder re-enables
        // editing instead of reshowing the dialog.
        return ReviewChangesDialog().setOnAcceptAction {
            setEditable(true)
            setReviewChangesStatus(StatusReviewChanges.UNDERSTOOD.type)
        }
    }

    fun isReviewChangesPending(): Boolean {
        return reviewChangesPending
    }

    fun initWithOrderId(orderId: String) {
        // The id must be set first, because the subscription and the tutorial request both read
        // it.
        this.orderId = orderId

        subscribeOrderChange()
        showReviewChangeTutorial()
    }

    fun refreshOrder(id: String?) {
        // A null argument falls back to the stored id; the result is used only for the cache
        // lookup.
        val orderId = id ?: orderId
        val orderCached = orderManager.getCachedOrder(orderId)

        // For example, a cached order with hasExecuteReviewChanges false and the timer not started
        // triggers the robot call; a missing cache entry, executed changes or a started timer
        // fetch the status instead.
        if (orderCached != null && !orderCached.hasExecuteReviewChanges && timerStartedLiveData.value == false) {
            makeAutomaticRobotCall(orderCached)
        } else {
            fetchOrderStatus()
        }

        // A stored SHOW_DIALOG status re-emits the dialog through the fragment event.
        if (isReviewChangesDialogShown()) {
            fragment.value = getReviewChangesDialog()
        }

        if (isUnderstood()) {
            setEditable(true)
        }
    }

    fun isTimerStarted() = isTimerStarted

    fun isReviewChangesDialogShown(): Boolean {
        return getReviewChangesStatus() == StatusReviewChanges.SHOW_DIALOG.type
    }

    fun isUnderstood(): Boolean {
        return getReviewChangesStatus() == StatusReviewChanges.UNDERSTOOD.type
    }

    fun scheduleLocalNotification() {
        localNotificationManager.showNotification(NotificationData.ReviewChanges)
    }

    fun startReviewTimer() {
        // The LiveData, the saved-state field and the status are all updated together.
        timerStartedLiveData.value = true
        isTimerStarted = true
        timerStatusLiveData.value = TimerStatus.STARTED
    }

    fun onFinishPicking() {
        // With no changed products the screen finishes at once; otherwise the server finishPicking
        // call must succeed before finishWithResult runs.
        if (OrderProductsHelper.getChangedProducts(order).isEmpty()) {
            finishWithResult()
        }
        else {
            finishPicking()
        }
    }

    fun onTutorialRequested() {
        showTutorial()
    }

    fun getTimerLiveData(): LiveData<CountdownTimerData> {
        return timerLiveData
    }

    fun getCompletedLiveData(): LiveData<Boolean> {
        return completedLiveData
    }

    fun getUserLiveData(): LiveData<OrderUser?> {
        return userLiveData
    }

    fun getItemsLiveData(): LiveData<List<GenericItem<*>>> {
        return itemsLiveData
    }

    fun getReviewCountsLiveData(): LiveData<ReviewChangeSummary> {
        return reviewCountsLiveData
    }

    fun getReviewTimerShownLiveData(): LiveData<Boolean> {
        return reviewTimerShownLiveData
    }

    fun completeTimer() {
        // The status is set before the completed flag, so processProduct called after this
        // disables every product.
        timerStatusLiveData.value = TimerStatus.COMPLETED
        completedLiveData.value = true
    }

    fun getTimerStatusLiveData(): LiveData<TimerStatus> {
        return timerStatusLiveData
    }

    fun getEditableLiveData(): LiveData<Boolean> {
        return editableLiveData
    }

    fun setEditable(isEditable: Boolean) {
        // postValue may be called off the main thread, and the value arrives asynchronously,
        // unlike the direct value assignments used elsewhere.
        editableLiveData.postValue(isEditable)
    }

    fun showTutorial() {
        startActivity.value = startTraining(ReviewChangesTrainingModel.values().toList(),
                TutorialType.REVIEW_CHANGES, null)
    }

    /**
     * Builds the list of changed products grouped by substitutions, additions and eliminations,
     * updates the review counts and tracks the review view.
     *
     * @param isEditable                Whether the products can be edited; ignored once the timer completed.
     */
    fun processProduct(isEditable: Boolean = true){
        // Counts are taken from the stored order and published unchanged through setReviewCounts.
        val eliminations = OrderProductsHelper.countRemovals(order)
        val substitutions = OrderProductsHelper.countNonTemporal(order)
        val additionsAndAdjusts = OrderProductsHelper.countTemporalProducts(order)
        val productList = OrderProductsHelper.getChangedProducts(order)
        val parse = productList.map {
            // apply changes the helper's ProductModel objects in place; map returns the same
            // instances.
            it.apply {
                this.isEnabled = when {
                    // A completed timer overrides the argument: processProduct(true) after
                    // completeTimer still yields isEnabled false for every product.
                    timerStatusLiveData.value == TimerStatus.COMPLETED -> false
                    else -> isEditable
                }
            }
        }
        itemsLiveData.value = mutableListOf<GenericItem<*>>().apply {
            this.addAll(getSubstitutionItems(parse))
            this.addAll(getAdditionItems(parse))
            this.addAll(getEliminationItems(parse))
        }
        setReviewCounts(eliminations, substitutions, additionsAndAdjusts)
        // A null order or timestamp is sent as the text "null".
        analyticsManager.trackLastReviewView(orderId, substitutions, eliminations, order?.reviewTimerSentAt.toString(), order?.reviewTimerEndsAt.toString())
    }

    private fun setReviewCounts(eliminations: Int, substitutions: Int, additionsAndAdjusts: Int) {
        reviewCountsLiveData.value = ReviewChangeSummary(eliminations, substitutions, additionsAndAdjusts)
    }


    private fun updateUser() {
        userLiveData.value = order?.user
    }

    protected fun sendReviewConfirmProductTracking(productId: String, isRefund: Boolean = false, isSubstitution: Boolean = false, isConfirmModification: Boolean = false) {
        // A copy of products is sent, and an unset timer flag is reported as false.
        analyticsManager.trackPickingEvent(PickingAnalyticsEvents.SelectLastReviewConfirmProduct(
                products.toMutableList(), timerStartedLiveData.value.orFalse(), isRefund, isSubstitution, isConfirmModification, productId, orderId))
    }


    private fun showReviewChangeTutorial() {
        // The string is passed along with the request; the callback opens the tutorial when it is
        // invoked.
        mustShowTutorialUseCase.requestTutorial(this, orderId, "review_changes_training", {
            showTutorial()
        })
    }

    private fun subscribeOrderChange() {
        // Every order the use case emits is handed to getOrderInfo.
        observeOrderChanges.observeOrderChanges(this, orderId) { getOrderInfo(it) }
    }

    private fun finishPicking() {
        // finishWithResult runs only on success; failures go to showServiceError.
        subscriptions.add(orderManager.finishPicking(orderId)
                .subscribe({ finishWithResult() }, this::showServiceError))
    }

    //Calculate the final time of sent + duration time in seconds
    private fun computeReviewTimerEnd(order: Order): String {
        // Adds the duration in seconds to the sent time, for example a sent time of 10:00:00.000
        // with 90 seconds gives 10:01:30.000.
        val cal = Calendar.getInstance()
        cal.time = DateUtils.parseDate(order.reviewTimerSentAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false)
        // A null duration falls back to 180 seconds.
        cal.add(Calendar.SECOND, order.reviewTimerDurationInSeconds ?: 180)
        // 'Z' is a literal in this pattern and is not a time-zone field; the output uses the same
        // pattern as the input.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        return sdf.format(cal.time)
    }

    private fun getOrderInfo(order: Order) {
        // The order must be stored first, because the three steps below read this.order.
        this.order = order
        processProduct()
        updateUser()
        // Product models are rebuilt last, so processProduct in the same update does not depend on
        // them.
        buildProductModels()
    }

    private fun buildProductModels() {
        products = order?.products?.map {
            ProductModel(it, orderId = orderId)
        }?.toMutableList() ?: emptyList()
    }

    private fun makeAutomaticRobotCall(order: Order) {
        // The pending counts come from the current summary, and they are 0 if processProduct has
        // not run yet.
        contactUserProvider.contactUser(ContactUserParams(this, ContactUserOptions.ROBOT_CALL, ContactUserModel(order.orderColor,
                order.customerName), orderId, order.user.id, profileManager.isPersonalShopper(), reviewCountsLiveData.value?.substitutions.toIntOrZero(),
                reviewCountsLiveData.value?.refunds.toIntOrZero())) {
            // Any result other than Failure schedules the local notification and starts the timer;
            // the status is fetched in every case.
            if (it !is ContactUserResult.Failure) {
                scheduleLocalNotification()
                startReviewTimer()
            }
            fetchOrderStatus()
        }
    }

    private fun manageOrderStatus(order: Order?) {
        order?.let {
            // The countdown is built only once per view model, and later status fetches leave it
            // unchanged.
            if (!reviewTimerShownLiveData.value.orFalse()) {
                reviewTimerShownLiveData.value = true
                // A missing end time is computed from the sent time, and a missing duration
                // defaults to 180 seconds.
                timerLiveData.value = CountdownTimerData(it.reviewTimerSentAt,
                        it.reviewTimerEndsAt ?: computeReviewTimerEnd(it), it.reviewTimerDurationInSeconds
                        ?: 180)
            }
        }

        // A null order counts as pending, the same as an order whose review changes have not
        // executed.
        reviewChangesPending = order == null || !order.hasExecuteReviewChanges
    }
}
