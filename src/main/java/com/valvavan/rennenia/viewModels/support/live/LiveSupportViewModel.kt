package com.valvavan.rennenia.viewModels.support.live

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.FirebaseDatabase
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.lifecycle.SingleLiveEvent
import com.valvavan.rennenia.network.models.helpCenter.HelpCenterTicket
import com.valvavan.rennenia.network.models.helpCenter.SAMOption
import com.valvavan.rennenia.network.models.helpCenter.SAMOptionData
import com.valvavan.rennenia.network.models.helpCenter.SAMResponse
import com.valvavan.rennenia.network.models.helpCenter.SAMTicketBody
import com.valvavan.rennenia.network.models.helpCenter.ValidateSAMOptionBody
import com.valvavan.rennenia.network.models.helpCenter.time
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.activities.DeliverReceptionActivity
import com.valvavan.rennenia.ui.dialogs.HelpCenterDialog
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.newConfirmationDialog
import com.valvavan.rennenia.ui.fragments.LiveSupportOptionsFragment
import com.valvavan.rennenia.ui.genericModel.CustomHelpCenterModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.HelpCenterModel
import com.rennenia.baseorders.models.OrderCharge
import com.rennenia.firebase.controllers.RealtimeController
import com.valvavan.shopper.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import unnamed.AnalyticsEvent
import unnamed.ConnectivityChecks
import unnamed.AutomaticSupportBody
import unnamed.BaseAnalyticsViewModel
import unnamed.CustomerNotAnswerOption
import unnamed.HelpCenterState
import unnamed.HelpCenterTicketListener
import unnamed.LiveSupportApisModel
import unnamed.LiveSupportManagersModel
import unnamed.LiveSupportProvidersModel
import unnamed.LiveSupportUseCaseModel
import unnamed.OrderServices
import unnamed.RemoteConfigKeys
import unnamed.CountryConfigCache
import unnamed.SupportChatParameters
import unnamed.SupportNavigation
import com.valvavan.rennenia.managers.ChatMessageCountersManager.UnreadCount as UnreadMessagesCounter
import unnamed.orFalse

/**
 * ViewModel for the live support help center.
 */
class LiveSupportViewModel(
    private val liveSupportApis: LiveSupportApisModel,
    private val orderController: OrderServices,
    private val liveSupportProvidersModel: LiveSupportProvidersModel,
    private val liveSupportManagersModel: LiveSupportManagersModel,
    val realtimeController: RealtimeController,
    private val liveSupportUseCase: LiveSupportUseCaseModel
) : BaseAnalyticsViewModel(liveSupportManagersModel.analytics) {

    //region Properties
    val viewEvents = SingleLiveEvent<HelpCenterState>()

    /**
     * Starts true and stays true until stopLoading is called.
     */
    private val screenLoading = MutableLiveData(true)

    private val optionsStack = mutableListOf<String>()

    private val validCharges by lazy { emptyList<String>() }

    private val userId by lazy {
        liveSupportManagersModel
            .userManager
            .profileId
    }

    private val commentForWaitingCharge by lazy {
        ""
    }

    val isShopper: Boolean by lazy {
        liveSupportManagersModel
            .userManager
            .isPersonalShopper()
    }

    /**
     * Lazy, so orderId and countryCode are captured on first access. updateOrder must run before
     * the ticket listener is first used, or the channel is built with an empty order id.
     */
    private val notificationChannel by lazy {
        liveSupportProvidersModel
            .resourceProvider
            .getFormattedString(
                R.string.channel_firebase_help_center,
                countryCode.lowercase(Locale.getDefault()),
                orderId
            )
    }

    /**
     * Also lazy, so the database and channel are fixed by the first call that touches the
     * listener.
     */
    private val ticketListener: HelpCenterTicketListener by lazy {
        HelpCenterTicketListener(
            getFirebaseDatabase(),
            notificationChannel,
            realtimeController
        )
    }

    private var displayOptions: List<HelpCenterModel> = ArrayList()
    private var samOptions: List<SAMOption> = ArrayList()
    val customTypificationField = ObservableField("")
    val sendingState = MutableLiveData(true)
    val customTypificationTitle by lazy { ObservableField<String>() }
    val customTypificationText by lazy { ObservableField<String>() }

    val countryCode: String by lazy {
        liveSupportManagersModel.userManager.countryCode
    }

    var orderId = ""
        private set
    var notificationType = ""
    var lastOptionKey = ""
    var currentOption: String? = ""
    var unreadCount = 0
        private set
    var hasUnreadMessages = false
        private set
    /**
     * Int.MAX_VALUE until an option is clicked.
     */
    var optionIndex = Int.MAX_VALUE
        private set

    private val orderLiveData = MutableLiveData<Order>()

    val order: LiveData<Order>
        get() = orderLiveData
    //endregion

    private fun filterOptionsByOrder(options: List<HelpCenterModel>): List<HelpCenterModel> {
        // If the order is not found, every option is shown unfiltered.
        val currentOrder = liveSupportProvidersModel.orderProvider.findOrderById(orderId)
        if (currentOrder != null) {
            return options.filter {
                isOptionApplicable(it.type, currentOrder)
            }
        }
        return options
    }

    private fun applyWaitInPointComment(charges: List<OrderCharge>) {
        charges
            .filter { charge -> charge.earningType == "OrderEarningWaitInPoint" }
            .forEach { earning -> earning.comment = commentForWaitingCharge }
    }

    private fun getSAMOptions(parentId: String) {
        val profile = liveSupportManagersModel.userManager.profile
        if (profile != null) {
            disposables.add(
                baseSubscriptionsSingle(liveSupportApis.helpCenterApi.getSAMOptions(profile.type, parentId, orderId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response -> onSamOptionsLoaded(parentId, response) },
                        { error -> onSamFetchError(error, parentId) }
                    )
            )
        }
    }

    /**
     * Emits a ticket sent by the current user, matched with its SAM option when possible.
     */
    internal fun handleTicketAdded(ticket: HelpCenterTicket) {
        var option: HelpCenterModel? = null
        // Only tickets whose sender type matches the current user type and that carry a
        // notificationId are shown.
        if (ticket.senderType == liveSupportManagersModel.userManager.profileType && ticket.notificationId != "") {
            val samOption = samOptions.firstOrNull { samOption ->
                samOption.typification.equals(ticket.notificationId, true)
            }
            if (samOption != null) {
                val viewed = ticket.viewed
                // Status 3 means the ticket was viewed, 2 means sent but not yet viewed.
                val progress = if (viewed) 3 else 2
                val matchingOption = HelpCenterModel(samOption, viewed)
                matchingOption.status = progress
                matchingOption.categoryText = R.string.help_center_category_sent_progress
                matchingOption.ticketKey = ticket.ticketKey
                matchingOption.updateTime(ticket.timestamp, samOption.time)
                option = matchingOption
            } else if (hasNoCurrentOption()) {
                val ticketOption = HelpCenterModel(ticket)
                ticketOption.status = if (ticket.viewed) 3 else 2
                ticketOption.categoryText = R.string.help_center_category_sent_progress
                ticketOption.ticketKey = ticket.ticketKey
                option = ticketOption
            }
        }
        if (option != null) {
            viewEvents.setValue(HelpCenterState.OptionSelected(option))
        }
    }

    /**
     * The order is published before options are requested, so later steps that read order.value
     * see it.
     */
    internal fun onOrderChanged(order: Order) {
        orderLiveData.postValue(order)
        refreshCurrentOptions()
        subscribeToObservers()
    }

    /**
     * Keeps keys unique, so refreshing a level never grows the stack. With ["", "A"], reloading
     * "A" leaves it unchanged.
     */
    private fun addOptionKeyIfNotFound(key: String) {
        if (!optionsStack.contains(key)) {
            optionsStack.add(key)
        }
    }

    private fun addedTicketDisposable() =
        ticketListener
            .addedTickets
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ticket -> handleTicketAdded(ticket) }

    private fun updateChatState(timerEnd: Boolean) {
        // The unread count is reset locally before the chat opens.
        unreadCount = 0
        openChat(!hasUnreadMessages, timerEnd)
    }

    private fun getChatRelatedKey() = if (isShopper) "support_personalshopper" else "support_storekeeper"

    private fun showTypificationMessage(typification: String) {
        emitTypificationMessage(typification)
        hideLoading()
    }

    internal fun askForLastTypification(option: HelpCenterModel) {
        // The order may not be loaded yet. An empty id is sent in that case.
        val orderId = order.value?.id
        disposables.add(
            baseSubscriptionsSingle(liveSupportApis.helpCenterApi.getLastTypification(orderId ?: ""))
                .subscribe(
                    { response ->
                        liveSupportUseCase
                            .lastTypificationDialog
                            .handleTypificationSelection(this, { selected -> handleChildOption(selected) }, option, response)
                    },
                    { error -> handleError(error) }
                )
        )
    }

    private fun emitTypificationMessage(typification: String) {
        viewEvents.postValue(HelpCenterState.TypificationSelected(typification))
    }

    private fun emitCustomTypification(model: CustomHelpCenterModel) {
        viewEvents.postValue(HelpCenterState.ShowCustomForm(model))
    }

    private fun getCustomerState(
        notificationType: String,
        customHelpCenterModel: CustomHelpCenterModel
    ): HelpCenterState {
        // Any other notification type maps to CustomerNotComeOut.
        return if (notificationType == "RT_CUSTOMER_NOT_RESPOND") {
            HelpCenterState.ShowCustomHelp(customHelpCenterModel)
        } else {
            HelpCenterState.ShowCustomOption(customHelpCenterModel)
        }
    }

    private fun showExecuteActionDialog(message: String?, typification: String) {
        fragment.postValue(
            newConfirmationDialog {
                title = message.orEmpty()
                onPrimaryButtonClicked = { executeAutomationAction(typification) }
            }
        )
    }

    // Main level options are filtered by the current order state
    private fun showOptionsList(options: List<HelpCenterModel>) {
        viewEvents.postValue(HelpCenterState.OptionsList(filterOptionsByOrder(options)))
    }

    internal fun cancelOrder() {
        disposables.add(
            liveSupportApis.helpCenterApi.cancelOrder(orderId)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { finishActivity.postValue(FinishActivityModel(1)) },
                    { error -> handleError(error) }
                )
        )
    }

    /**
     * Storekeepers get an earnings summary. Shoppers get only the typification message.
     */
    private fun handleRecharge(typification: String) {
        if (!isShopper) {
            loadOrderCharges(typification)
        } else {
            emitTypificationMessage(typification)
        }
    }

    private fun showChildOptions(options: List<HelpCenterModel>) {
        viewEvents.postValue(HelpCenterState.OptionsUpdate(options))
    }

    private fun handleRedirection(option: HelpCenterModel) {
        val redirect = option.redirect ?: option.type
        val activeOrder = liveSupportProvidersModel.orderProvider.findOrderById(orderId)
        // false when no active order is found.
        option.isLogistics = activeOrder?.isLogistics.orFalse()
        when (redirect) {
            "RT_CUSTOMER_NOT_COME_OUT",
            "RT_CUSTOMER_NOT_RESPOND" -> emitCustomTypification(CustomHelpCenterModel(option))
            "RT_RECHARGE" -> handleRecharge(option.title)
            "RT_CHAT_HISTORY" -> updateChatState(option.isLive)
            "RT_OPEN_CHAT" -> openChat()
            else -> emitTypificationMessage(option.title)
        }
    }

    private fun showStoreClosedDialog() {
        fragment.postValue(
            HelpCenterDialog()
                .setBackgroundColor(R.color.green)
                .setTitleText(liveSupportProvidersModel.resourceProvider.getString(R.string.store_closed_photo_sent))
                .setSubtitleStyle(R.style.TextHuge_White_Bold)
                .showImage(R.drawable.ic_help_center_support)
                .setMessageRes(R.string.store_closed_typification_created)
                .setMessageStyle(R.style.TextNormal_White)
                .cancelable(true)
                .setButtonTextRes(R.string.copy_understood)
                .setIconResource(R.drawable.ripple_rounded_button_white)
                .setTitleColor(R.color.green)
        )
    }

    private fun handleCustomerOption(option: HelpCenterModel) {
        val redirect = option.redirect ?: option.type
        if (redirect == "RT_CUSTOMER_NOT_COME_OUT" || redirect == "RT_CUSTOMER_NOT_RESPOND") {
            emitCustomTypification(CustomHelpCenterModel(option))
        } else {
            openChat()
        }
    }

    private fun buildSamTicketBody(
        optionSelected: HelpCenterModel,
        comment: String,
        images: List<String>?
    ): SAMTicketBody {
        // A blank comment such as "  " is replaced by the option title, so the ticket text is
        // never empty.
        val text = if (comment.isBlank()) optionSelected.title else comment
        return SAMTicketBody(
            liveSupportManagersModel.userManager.profileName,
            optionSelected.type,
            optionSelected.title,
            "storekeeper",
            orderId,
            "text",
            text,
            liveSupportManagersModel.userManager.profileType ?: "",
            0,
            userId,
            images,
            optionSelected.redirect
        )
    }

    private fun onSamFetchError(error: Throwable, parentId: String) {
        handleError(error)
        onSamOptionsLoaded(parentId)
    }

    /**
     * The parent key is pushed only after a successful load. A failed fetch keeps the stack at the
     * previous level and emits OptionsError instead.
     */
    private fun onSamOptionsLoaded(parentId: String, response: SAMResponse? = null) {
        if (response != null) {
            samOptions = response.options
            addOptionKeyIfNotFound(parentId)
            updateOptions()
            ticketListener.onSubscribe()
        } else {
            viewEvents.postValue(HelpCenterState.Retry())
        }
    }

    private fun handleTicketRedirect(body: SAMTicketBody) {
        // An explicit redirect wins over the notification type. Any unlisted value ends in
        // handleCustomerNotComeOut, which resets the stack to the root.
        val redirect = body.redirect ?: body.notificationType
        when (redirect) {
            "RT_CUSTOMER_NOT_COME_OUT",
            "RT_CUSTOMER_NOT_RESPOND" -> doOnCompleteCustomerNotAnswer(redirect)
            "RT_ORDER_LEFT_IN_RECEPTION" -> finishActivity.postValue(FinishActivityModel(-1))
            "RT_REQUEST_TO_CANCEL_STORE_CLOSED" -> handleStoreClosed()
            else -> handleCustomerNotComeOut()
        }
    }

    private fun openDeliverReception() {
        startActivity.postValue(
            StartActivityModel(DeliverReceptionActivity::class.java, mapOf("order_id" to orderId), 2)
        )
    }

    internal fun loadStorekeeperEarnings(order: Order) {
        val storekeeperEarnings = order
            .storekeeperEarnings
            .filter { charge -> charge.earningType in validCharges }
        val earningWithOutBasicEarnings = order.earningWithOutBasicEarnings
        // Mutates the filtered charges in place before they are emitted.
        applyWaitInPointComment(storekeeperEarnings)
        viewEvents.postValue(HelpCenterState.EarningsSummary(earningWithOutBasicEarnings, storekeeperEarnings))
        hideLoading()
    }

    private fun showScreenFlow(option: HelpCenterModel, screenId: String?) {
        if (screenId != null) {
            viewEvents.postValue(HelpCenterState.ScreenNavigation(option.title, screenId))
        } else {
            emitTypificationMessage(option.title)
        }
    }

    private fun showOptions(isMainLevel: Boolean) {
        if (isMainLevel) {
            showOptionsList(displayOptions)
        } else {
            showChildOptions(displayOptions)
        }
    }

    /**
     * isMainLevel is read after the parent key was pushed. displayOptions is replaced wholesale,
     * so findCurrentOption and notifyAgain only search the level on screen.
     */
    private fun updateOptions() {
        val isMainLevel = hasNoCurrentOption()
        displayOptions = samOptions.map { samOption -> HelpCenterModel(samOption) }
        showOptions(isMainLevel)
    }

    /**
     * Waits one second before showing the follow-up screen. Loading is hidden once the timer
     * finishes, whether or not an option matched.
     */
    private fun doOnCompleteCustomerNotAnswer(typification: String) {
        disposables.add(
            Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { hideLoading() }
                .subscribe { showCustomerNotAnswer(typification) }
        )
    }

    /**
     * orderId must be numeric here. toLong() throws NumberFormatException on an empty or
     * non-numeric id.
     */
    private fun startAutomaticSupportFlow(typification: String, timerEnd: Boolean) {
        disposables.add(
            baseSubscriptionsCompletable(
                liveSupportApis.chatApi.sendAutomaticSupport(
                    AutomaticSupportBody(
                        orderId = orderId.toLong(),
                        userId = liveSupportManagersModel.userManager.profileId.toString(),
                        typification = typification
                    )
                )
            ).subscribe(
                { updateChatState(timerEnd) },
                { error -> handleError(error) }
            )
        )
    }

    private fun handleStoreClosed() {
        showStoreClosedDialog()
        viewEvents.postValue(HelpCenterState.Cancelled())
    }

    private fun selectOption(option: HelpCenterModel) {
        currentOption = option.type
        trackOptionSelected(option.title)
        askForLastTypification(option)
    }

    private fun handleCustomerNotComeOut() {
        // Only the V3 option is tracked. A missing user id is sent as the string "null".
        if (currentOption == "RT_CUSTOMER_NOT_COME_OUT_V3") {
            val applicationUserId = order.value?.user?.id
            analyticsManager.registerEvent(
                "client_not_go_out_sent",
                mapOf(
                    "order_id" to orderId,
                    "application_user_id" to applicationUserId.toString()
                )
            )
        }
        viewEvents.postValue(HelpCenterState.Cancelled())
        resetOptions()
        hideLoading()
    }

    /**
     * Handles next step according to the SAM response action.
     */
    private fun handleTypificationAction(data: SAMOptionData?, option: HelpCenterModel) {
        if (data != null) {
            // A null nextStep becomes "". Any step not listed, including "", does nothing.
            when (data.nextStep ?: "") {
                "custom" -> onOptionClicked(option)
                "typify" -> emitTypificationMessage(option.title)
                "redirect" -> handleRedirectData(data, option)
                "automatic_support" -> startAutomaticSupportFlow(option.type, option.isLive)
                "screen_flow" -> showScreenFlow(option, data.redirect.screenId)
                "stop" -> fragment.postValue(newConfirmationDialog { title = data.message.orEmpty() })
                "automation" -> showExecuteActionDialog(data.message, option.type)
            }
        } else {
            trackOptionWithoutData(option)
        }
    }

    // The first parameter is not used to build the chat parameters
    private fun openChat(hasNoUnreadMessages: Boolean = false, timerEnd: Boolean = false) {
        startActivity.postValue(
            SupportNavigation.chatModelFromParams(SupportChatParameters("support_storekeeper", orderId, timerEnd))
        )
    }

    private fun onLoadingDone(error: Throwable?) {
        if (error != null) {
            handleError(error)
        }
        sendingState.setValue(true)
    }

    private fun hasNoCurrentOption(): Boolean {
        return getLastStackedOption() == ""
    }

    /**
     * optionType 1 routes by redirect, 2 goes to the customer flows, and any other value opens the
     * chat.
     */
    private fun onOptionClicked(option: HelpCenterModel) {
        optionIndex = option.position
        when (option.optionType) {
            1 -> handleRedirection(option)
            2 -> handleCustomerOption(option)
            else -> openChat(hasNoUnreadMessages = true)
        }
    }

    internal fun executeAutomationAction(typification: String) {
        disposables.add(
            liveSupportApis.helpCenterApi.executeAutomationAction(orderId, typification)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({}, { error -> handleError(error) })
        )
    }

    private fun subscribeToObservers() {
        disposables.addAll(
            getChatMessagesCounterDisposable(),
            addedTicketDisposable(),
            updatedTicketDisposable()
        )
    }

    private fun subscribeOrderObserver(id: String) {
        liveSupportUseCase.observeOrderChanges.observeOrderChanges(this, id) { order -> onOrderChanged(order) }
    }

    /**
     * Clearing first makes the root reload push "" as the only key.
     */
    private fun resetOptions() {
        optionsStack.clear()
        requestOptions("")
    }

    private fun getCancelOrderConfirmationDialog(): NewConfirmationDialog {
        return newConfirmationDialog {
            titleRes = R.string.support_cancel_order_confirmation
            primaryButtonTextRes = R.string.copy_yes
            onPrimaryButtonClicked = { cancelOrder() }
        }
    }

    /**
     * If fetching the order fails, this falls back to the typification message, which also hides
     * loading.
     */
    private fun loadOrderCharges(typification: String) {
        showLoading()
        disposables.add(
            orderController
                .getOrder(orderId)
                .subscribe(
                    { order -> loadStorekeeperEarnings(order) },
                    { showTypificationMessage(typification) }
                )
        )
    }

    /**
     * Updated tickets always get status 1 and no ticketKey. They are emitted only at the main
     * level, flagged with whether a SAM option matched.
     */
    internal fun onTicketUpdated(ticket: HelpCenterTicket) {
        val samOption = samOptions.firstOrNull { option ->
            option.typification.equals(ticket.notificationId, true)
        }

        val helpOption = buildTicketOption(ticket, samOption)
        if (hasNoCurrentOption()) {
            viewEvents.setValue(HelpCenterState.DefaultOptionSelected(helpOption, samOption != null))
        }
    }

    private fun getChatMessagesCounterDisposable() =
        liveSupportManagersModel
            .chatManager
            .observeUnreadCount(orderId, getChatRelatedKey())
            .subscribe { counter -> updateChatCounter(counter) }

    private fun updatedTicketDisposable() =
        ticketListener
            .updatedTickets
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ticket -> onTicketUpdated(ticket) }

    private fun showCustomerNotAnswer(typification: String) {
        // Only customer-type options (optionType 2) on the current level qualify. If none matches,
        // no state is emitted.
        val option = displayOptions.firstOrNull { helpOption ->
            helpOption.type == typification && helpOption.optionType == 2
        }
        if (option != null) {
            val description = option.description ?: ""
            val model = CustomHelpCenterModel(option.type, option.subtitle, description)
            viewEvents.postValue(getCustomerState(option.type, model))
        }
    }

    /**
     * Order restrictions for the customer related typifications.
     */
    private fun isOptionApplicable(type: String, order: Order): Boolean {
        // Matching is case-insensitive. "Not come out" applies only to "cc" payment with state
        // "arrive". "Not respond" applies only to non-cashless orders in "in_store" or
        // "in_progress". Every other type always passes.
        return when {
            type.equals("RT_CUSTOMER_NOT_COME_OUT", true) -> {
                order.paymentMethod.equals("cc", true) &&
                        order.state.equals("arrive", true)
            }
            type.equals("RT_CUSTOMER_NOT_RESPOND", true) -> {
                !order.isCashLess &&
                        (order.state.equals("in_store", true) ||
                                order.state.equals("in_progress", true))
            }
            else -> true
        }
    }

    private fun updateChatCounter(counter: UnreadMessagesCounter) {
        unreadCount = counter.count
        hasUnreadMessages = counter.count > 0
        viewEvents.postValue(HelpCenterState.Dismiss())
    }

    private fun processChildOption(option: HelpCenterModel) {
        if (option.requiresValidation) {
            validateTypification(option)
        } else {
            onOptionClicked(option)
        }
    }

    private fun validateTypification(option: HelpCenterModel) {
        disposables.add(
            liveSupportApis.helpCenterApi.validateSAMOption(ValidateSAMOptionBody(option.type, orderId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> handleTypificationAction(response.samOptionData, option) },
                    { error -> handleError(error) }
                )
        )
    }

    /**
     * Any node that is not "child" descends one level by using its own type as the next parent id.
     */
    private fun handleChildOption(option: HelpCenterModel) {
        if (option.nodeType == "child") {
            processChildOption(option)
        } else {
            requestOptions(option.type)
        }
    }

    /**
     * An empty stack and a stack topped by the root key "" both resolve to "". hasNoCurrentOption
     * therefore treats both as the main level.
     */
    private fun getLastStackedOption(): String {
        return if (optionsStack.lastIndex != -1) {
            optionsStack[optionsStack.lastIndex]
        } else {
            ""
        }
    }

    /**
     * Both option.redirect and currentOption take the redirect key. handleRedirection then routes
     * on it, and a later sendMessage can still find this option.
     */
    private fun handleRedirectData(data: SAMOptionData, option: HelpCenterModel) {
        option.redirect = data.redirect.key
        currentOption = data.redirect.key
        onOptionClicked(option)
    }

    private fun requestOptions(parentId: String) {
        getSAMOptions(parentId)
    }

    // Sends the current option again with its title as message
    private fun notifyAgain() {
        val current = currentOption
        // currentOption can be null after a restore, so it is checked before the lookup.
        if (current != null && current.isNotBlank()) {
            val option = displayOptions.firstOrNull { helpOption -> helpOption.type == currentOption }
            if (option != null) {
                sendMessage(option.title)
            }
        }
    }

    private fun trackOptionSelected(typification: String) {
        val activeOrder = liveSupportProvidersModel.orderProvider.findOrderById(orderId)
        val state = activeOrder?.state ?: ""
        // List.toString joins the descriptions, for example ["a", "b"] becomes "[a, b]".
        val descriptions = samOptions.map { option -> option.description }.toString()
        analyticsManager.trackEvent(AnalyticsEvent.MenuSupportShown(orderId, state, descriptions, typification))
    }

    private fun trackOptionWithoutData(option: HelpCenterModel) {
        liveSupportManagersModel.analytics.trackEvent(AnalyticsEvent.TrackSAMOptionData(option))
    }

    private fun getFirebaseDatabase(): FirebaseDatabase {
        val databaseUrl = liveSupportManagersModel
            .remoteConfig
            .getString(RemoteConfigKeys.helpCenterDatabase())
        // A null or blank remote value falls back to the default Firebase instance.
        return if (databaseUrl != null && databaseUrl.isNotBlank()) {
            FirebaseDatabase.getInstance(databaseUrl)
        } else {
            FirebaseDatabase.getInstance()
        }
    }

    private fun buildTicketOption(ticket: HelpCenterTicket, samOption: SAMOption?): HelpCenterModel {
        val option = HelpCenterModel(ticket)
        option.status = 1
        option.categoryText = R.string.help_center_category
        option.ticketKey = null
        if (samOption != null) {
            option.updateTime(ticket.timestamp, samOption.time)
        }
        return option
    }

    private fun sendTypification(body: SAMTicketBody) {
        disposables.add(
            liveSupportApis.helpCenterApi
                .sendTypification(body)
                .observeOn(AndroidSchedulers.mainThread())
                .map { response -> ticketListener.switchDatabase(response.firebaseDatabase) }
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { handleTicketRedirect(body) },
                    { error -> onLoadingDone(error) }
                )
        )
    }

    /**
     * Matches on redirect as well as type, because handleRedirectData stores the redirect key in
     * currentOption.
     */
    fun findCurrentOption(): HelpCenterModel? {
        return displayOptions.firstOrNull { option ->
            option.type == currentOption || option.redirect == currentOption
        }
    }

    fun sendText(message: String) {
        sendMessage(message)
    }

    fun sendOrderLeftInReception(orderImageUrl: String) {
        val body = SAMTicketBody(
            liveSupportManagersModel.userManager.profileName,
            "RT_ORDER_LEFT_IN_RECEPTION",
            liveSupportProvidersModel.resourceProvider.getString(R.string.support_order_left_in_reception),
            "storekeeper",
            orderId,
            "text",
            liveSupportProvidersModel.resourceProvider.getString(R.string.support_order_left_in_reception),
            liveSupportManagersModel.userManager.profileType ?: "",
            0,
            userId,
            listOf(orderImageUrl)
        )
        sendTypification(body)
    }

    fun updateOrder(id: String) {
        orderId = id
        subscribeOrderObserver(id)
    }

    fun stopLoading() {
        screenLoading.postValue(false)
    }

    fun isLoading(): LiveData<Boolean> = screenLoading

    // True when the device can reach the internet; the help center shows its offline layout otherwise.
    fun isOnline(): Boolean = ConnectivityChecks.isConnected()

    /**
     * With one key or none, this reloads the root "".
     */
    fun refreshCurrentOptions() {
        if (hasOptionStack()) {
            requestOptions(optionsStack[optionsStack.size - 1])
        } else {
            requestOptions("")
        }
    }

    /**
     * Callers must first check hasOptionStack(). With a single key, removing it leaves the list
     * empty, and the next read at lastIndex (-1) throws IndexOutOfBoundsException. With two keys,
     * for example ["", "A"], this pops "A" and reloads the root "".
     */
    fun removeLastOption() {
        optionsStack.removeAt(optionsStack.lastIndex)
        requestOptions(optionsStack[optionsStack.lastIndex])
    }

    fun showChargeRequestDialog(isLive: Boolean) {
        // Remote config picks the text by live or post mode and falls back to "".
        val message = CountryConfigCache.getStringOrDefault(
            if (isLive) "request_charge_live_2" else "request_charge_post_2",
            ""
        )
        fragment.postValue(
            HelpCenterDialog()
                .setBackgroundColor(R.color.green)
                .setTitleText(liveSupportProvidersModel.resourceProvider.getString(R.string.request_charge_request_sent))
                .setSubtitleStyle(R.style.TextHuge_White_Bold)
                .showImage(R.drawable.ic_paper_plane)
                .setMessageText(message)
                .setMessageStyle(R.style.TextBig_White)
                .cancelable(true)
                .setButtonTextRes(R.string.copy_great_smile_face)
                .setIconResource(R.drawable.ripple_rounded_button_white)
                .setTitleColor(R.color.green)
        )
    }

    fun finishWithTicket(ticketKey: String?) {
        markTicketAsViewed(ticketKey)
        finishActivity.postValue(FinishActivityModel(-1))
    }

    /**
     * Keys must match onSaveInstanceState. The stack is appended to the current one, so this
     * expects an empty stack. currentOption becomes null when the key is missing.
     */
    override fun restoreState(savedInstanceState: Bundle) {
        orderId = savedInstanceState.getString("order_id", "")
        currentOption = savedInstanceState.getString("CURRENT_OPTION")
        savedInstanceState.getStringArrayList("OPTIONS_STACK")?.let { stack ->
            optionsStack.addAll(stack)
        }
    }

    fun handleReleasedOrderDisposable() =
        liveSupportProvidersModel
            .orderProvider
            .orderReleaseUpdaterObservable(orderId)
            .subscribe(
                { closeScreen() },
                { error -> handleError(error) }
            )

    override fun createSavedState(): Bundle {
        val bundle = super.createSavedState()
        bundle.putString("order_id", orderId)
        bundle.putString("CURRENT_OPTION", currentOption)
        // Saved as a copy, so later stack changes do not alter the bundle.
        bundle.putStringArrayList("OPTIONS_STACK", ArrayList(optionsStack))
        return bundle
    }

    /**
     * True only when there is a parent level under the top key. The root key "" alone gives size
     * 1, so the root never counts as a stack.
     */
    fun hasOptionStack() = optionsStack.size > 1

    /**
     * Matching uses the localized display text, so option texts must equal these resources
     * exactly. Unmatched text does nothing.
     */
    fun onCustomerOptionSelected(option: CustomerNotAnswerOption) {
        val resources = liveSupportProvidersModel.resourceProvider
        when (option.description) {
            resources.getString(R.string.support_continue) -> finishActivity.postValue(FinishActivityModel(-1))
            resources.getString(R.string.support_notify_again) -> notifyAgain()
            resources.getString(R.string.support_deliver_in_reception) -> openDeliverReception()
            resources.getString(R.string.support_cancel_order) -> fragment.postValue(getCancelOrderConfirmationDialog())
        }
    }

    fun isChatHistory(item: GenericItem<*>): Boolean {
        val data = item.data
        return data is HelpCenterModel && data.type == "RT_CHAT_HISTORY"
    }

    fun shouldShowOptions(fragmentManager: FragmentManager): Boolean {
        val fragment = getCurrentFragment(fragmentManager)
        return fragment is LiveSupportOptionsFragment && hasOptionStack()
    }

    fun selectTypification(typificationName: String, typificationId: String) {
        viewEvents.postValue(HelpCenterState.TypificationDetails(typificationName, typificationId))
    }

    fun goBack() {
        viewEvents.postValue(HelpCenterState.Back())
    }

    /** Asks the screen for camera and storage permission, so an attachment can be taken. */
    fun showEmptyState() {
        viewEvents.postValue(HelpCenterState.Loading2())
    }

    /**
     * A null key is ignored.
     */
    fun markTicketAsViewed(ticketKey: String?) {
        if (ticketKey != null) {
            ticketListener.markTicketViewed(ticketKey)
        }
    }

    /** Once the ticket was attended: marks it as viewed and closes the screen with an OK result. */
    fun finishWithMarkedTicket(ticketKey: String?) {
        markTicketAsViewed(ticketKey)
        finishActivity.postValue(FinishActivityModel(-1))
    }

    fun updateNotifyTexts() {
        val titleRes: Int
        val textRes: Int
        // Any key other than RT_CUSTOMER_NOT_RESPOND, including "", gets the "does not come out"
        // texts.
        if (lastOptionKey == "RT_CUSTOMER_NOT_RESPOND") {
            titleRes = R.string.support_client_does_not_answer
            textRes = R.string.support_customer_does_not_answer
        } else {
            titleRes = R.string.support_client_does_not_come_down
            textRes = R.string.support_customer_does_not_come_out
        }
        customTypificationTitle.set(liveSupportProvidersModel.resourceProvider.getString(titleRes))
        customTypificationText.set(liveSupportProvidersModel.resourceProvider.getString(textRes))
    }

    fun sendCustomMessage(images: List<String>, reason: String?) {
        // false marks a send in progress. It goes back to true on blank input here, or on failure
        // through onLoadingDone.
        sendingState.setValue(false)
        val message = customTypificationField.get()
        if (message != null && message.isNotBlank()) {
            sendMessage(message, images, reason)
        } else {
            sendingState.setValue(true)
            showErrorMessage(R.string.error_empty_fields)
        }
    }

    /**
     * Returns the first child of the nav host. It is null when there is no nav host or it has no
     * children.
     */
    fun getCurrentFragment(fragmentManager: FragmentManager): Fragment? {
        val navHostFragment = fragmentManager.findFragmentById(R.id.navHost) ?: return null
        val childFragmentManager = navHostFragment.childFragmentManager
        return if (childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.fragments[0]
        } else {
            null
        }
    }

    fun preventBadTypification(data: HelpCenterModel) {
        liveSupportUseCase.preventBadTypificationDialogUseCase.validate(this, data) { selectOption(data) }
    }

    fun getCustomerNotAnswerOptions(): Array<String> {
        return liveSupportProvidersModel.resourceProvider.getStringArray(R.array.customer_does_not_answer_options)
    }

    fun getCustomerNotComeOutOptions(): Array<String> {
        return liveSupportProvidersModel.resourceProvider.getStringArray(R.array.customer_does_not_come_out_options)
    }

    fun sendMessage(
        message: String,
        imageList: List<String>? = null,
        reason: String? = null
    ) {
        // Nothing is sent when no displayed option matches currentOption by type or redirect.
        val option = findCurrentOption()
        if (option != null) {
            if (reason != null) {
                option.reason = reason
            }
            sendTypification(buildSamTicketBody(option, message, imageList))
        }
    }
}
