/*
 * Drives a screen for contacting the customer of one order: it tracks the order, shows the
 * customer's name and color, lists past contact attempts, and starts a call, a robot call or a
 * chat message. loadOrder must run first, directly or through restoreInstanceState, because it
 * sets the order id and pending counts and subscribes to order changes. The order-change callback
 * fills the lateinit order that contactUser reads for the user id. Contact requests go through
 * contactUserProvider, and the result type picks dialing, a requested-call event or opening
 * support chat.
 */
package com.valvavan.rennenia.ui.viewModels

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.ContactLog
import com.valvavan.rennenia.network.models.ContactLogResponse
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.contactuser.ContactUserOptions
import com.valvavan.rennenia.usecases.contactuser.ContactUserResult
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import unnamed.dialPhoneNumber
import unnamed.ContactLogItemModel
import unnamed.ContactUserParams
import unnamed.ContactUserProvider
import unnamed.DateUtils
import unnamed.HideManualCallExperiment
import unnamed.ContactUserModel
import unnamed.ResourceProvider
import unnamed.SupportChatParameters
import unnamed.SupportNavigation

class CallOptionsViewModel(
        private val orderManager: OrderManager,
        private val resourceProvider: ResourceProvider,
        private val observeOrderChanges: ObserveOrderChangesUseCase,
        private val contactUserProvider: ContactUserProvider,
        private val hideManualCallExperiment: HideManualCallExperiment,
        private val profileManager: ProfileManager
) : AndroidViewModel() {

    /**
     * These three values are written by saveInstanceState and read back by restoreInstanceState,
     * so loadOrder can be replayed after the view model is recreated.
     */
    private var orderId: String = ""
    private var substitutionPending: Int = 0
    private var refundPending: Int = 0

    /**
     * Set only by getOrderInfo when an order change arrives. contactUser reads order.user.id, so
     * calling it before the first change throws UninitializedPropertyAccessException.
     */
    private lateinit var order: Order

    private val orderInfoState = MutableLiveData<ContactUserModel>()
    private val contactLogsState = MutableLiveData<List<ContactLogItemModel>>()
    private val reviewChangesPending = MutableLiveData(false)
    private val hasContactLogs = MutableLiveData(false)
    private val callError = PublishLiveData(false)
    private val callRequested = PublishLiveData(false)

    val callErrorEvent: LiveData<Boolean> = callError
    val callRequestedEvent: LiveData<Boolean> = callRequested
    val contactLogs: LiveData<List<ContactLogItemModel>> = contactLogsState
    val orderInfo: LiveData<ContactUserModel> = orderInfoState
    val reviewChangesPendingState: LiveData<Boolean> = reviewChangesPending
    val hasContactLogsState: LiveData<Boolean> = hasContactLogs

    /**
     * A missing key leaves the current field value in place. The load is then rerun with the
     * resulting values, which rebuilds both subscriptions.
     */
    override fun restoreInstanceState(instanceState: Map<String, Any>) {
        (instanceState[KEY_ORDER_ID] as String?)?.let { orderId = it }
        (instanceState[KEY_SUBSTITUTION_PENDING] as Int?)?.let { substitutionPending = it }
        (instanceState[KEY_REFUND_PENDING] as Int?)?.let { refundPending = it }
        loadOrder(orderId, substitutionPending, refundPending)
    }

    override fun saveInstanceState(): MutableMap<String, Any?> = super.saveInstanceState().apply {
        put(KEY_ORDER_ID, orderId)
        put(KEY_SUBSTITUTION_PENDING, substitutionPending)
        put(KEY_REFUND_PENDING, refundPending)
    }

    /**
     * The fields are stored before subscribing because both subscriptions read orderId when they
     * start.
     */
    fun loadOrder(orderId: String, substitutionPending: Int, refundPending: Int) {
        this.orderId = orderId
        this.substitutionPending = substitutionPending
        this.refundPending = refundPending
        subscribeOrderChange()
        subscribeContactLog()
    }

    fun callUser() = contactUser(ContactUserOptions.CALL)

    fun callRobot() = contactUser(ContactUserOptions.ROBOT_CALL)

    /**
     * contactUserModel is null until an order change has been posted. The callback maps each
     * result type to at most one follow-up action.
     */
    private fun contactUser(option: ContactUserOptions) {
        contactUserProvider.execute(
                ContactUserParams(
                        viewModel = this,
                        contactOption = option,
                        contactUserModel = orderInfoState.value,
                        orderId = orderId,
                        userId = order.user.id,
                        isShopper = profileManager.isPersonalShopper(),
                        substitutionPending = substitutionPending,
                        refundedPending = refundPending
                )
        ) { result ->
            when (result) {
                is ContactUserResult.CallSuccess -> {
                    dialCallAction(result.response)
                }
                is ContactUserResult.ListSuccess -> {
                    showCallRequested()
                }
                is ContactUserResult.AutoMessageSuccess -> {
                    sendDefaultMessage(result.response)
                }
                is ContactUserResult.Failure -> {
                }
            }
        }
    }

    /**
     * A CALL entry is titled with the customer name from orderInfoState, or is empty if no model
     * has been posted yet. Every other option gets the automatic-call string.
     */
    private fun contactLogTitle(contactLog: ContactLog): String = when {
        contactLog.contactOption == ContactUserOptions.CALL.type -> orderInfoState.value?.let {
            resourceProvider.getString(R.string.contact_user_call_to, it.customerName)
        }.orEmpty()
        else -> resourceProvider.getString(R.string.contact_user_automatic_call)
    }

    /**
     * CALL entries get the phone icon, and every other option gets the notifications icon.
     */
    private fun contactLogIcon(contactLog: ContactLog): Drawable = resourceProvider.getDrawable(
            when {
                contactLog.contactOption == ContactUserOptions.CALL.type -> R.drawable.ic_filled_phone_history
                else -> R.drawable.ic_notifications_history
            }
    )

    /**
     * Turns the stored 24-hour timestamp into a 12-hour time with a marker, for example 14:30
     * becomes 2:30 PM. A null from convertDate becomes an empty string.
     */
    private fun formatCreatedAt(createdAt: String): String {
        return DateUtils.convertDate(
                originalDate = createdAt,
                originalPattern = "yyyy-MM-dd HH:mm",
                resultPattern = "h:mm a"
        ).orEmpty()
    }

    private fun Order.toOrderInfo() = ContactUserModel(
            orderColor = orderColor,
            customerName = customerName
    )

    private fun toContactLogItemModel(contactLog: ContactLog) = ContactLogItemModel(
            title = contactLogTitle(contactLog),
            createdAt = formatCreatedAt(contactLog.createdAt),
            contactOption = contactLog.contactOption,
            drawable = contactLogIcon(contactLog)
    )

    /**
     * Caches the order for contactUser and publishes the display model with postValue. It then
     * recomputes the review flag from the same order.
     */
    private fun getOrderInfo(order: Order) {
        this.order = order
        orderInfoState.postValue(order.toOrderInfo())
        updateReviewState(order)
    }

    /**
     * Reloads the contact log so the new attempt appears, then raises the requested event. It
     * dials only when the response carries a phone number.
     */
    private fun dialCallAction(response: ContactLogResponse) {
        subscribeContactLog()
        callRequested.value = true
        response.callAction?.phoneCall?.let { phoneNumber ->
            hideLoading()
            hideLoading()
            dialPhoneNumber(phoneNumber)
        }
    }

    /**
     * Emits navigation to support chat for this order, prefilled with the response's default
     * message or empty text when there is none.
     */
    private fun sendDefaultMessage(response: ContactLogResponse) {
        startActivity.value = SupportNavigation.chatModelFromParams(
                SupportChatParameters(
                        "client_storekeeper",
                        orderId,
                        false,
                        false,
                        false,
                        response.defaultMessage.orEmpty()
                )
        )
    }

    private fun showCallRequested() {
        callRequested.value = true
        callError.value = true
    }

    private fun updateReviewState(order: Order) {
        // The review flag is true only when the order has review changes and the experiment does
        // not hide them for this order.
        val reviewPending = order.hasExecuteReviewChanges && !hideManualCallExperiment.shouldHide(order)
        reviewChangesPending.value = reviewPending
    }

    /**
     * Each call adds another subscription. Every ContactLog is mapped to an item model before
     * delivery, and errors go to showServiceError.
     */
    private fun subscribeContactLog() {
        subscriptions.add(
                orderManager.getContactLogs(orderId)
                        .baseSubscriptionsSingle()
                        .map { it.map(::toContactLogItemModel) }
                        .subscribe(
                                ::setContactLogs,
                                ::showServiceError
                        )
        )
    }

    private fun subscribeOrderChange() {
        observeOrderChanges.observeOrderChanges(this, orderId, ::getOrderInfo)
    }

    private fun setContactLogs(contactLog: List<ContactLogItemModel>) {
        // hasContactLogs is only ever switched to true here. An empty reload after a non-empty one
        // therefore clears the list but leaves the flag true.
        if (contactLog.isNotEmpty()) hasContactLogs.value = true
        contactLogsState.value = contactLog
    }

    companion object {
        private const val KEY_ORDER_ID = "order_id"
        private const val KEY_SUBSTITUTION_PENDING = "key_substitution_pending"
        private const val KEY_REFUND_PENDING = "key_refund_pending"
    }
}
