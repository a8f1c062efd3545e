package com.valvavan.rennenia.viewModels.base

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.Tags
import com.valvavan.rennenia.network.models.generic.PollInfoModel
import com.valvavan.rennenia.network.models.generic.TagsModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.rennenia.viewModels.profile.ShopperProfileViewModel
import unnamed.AppPreferences
import unnamed.Event
import unnamed.EventBus
import unnamed.PollRepository
import unnamed.ValueLiveData

/**
 * The home screen's state: whether the shopper is active (the toolbar switch, and which home fragment
 * shows), the unread chat count of the toolbar icon, the profile signals of the drawer and the NPS poll
 * of the inactive home.
 */
class MainActivityViewModel(
    private val prefsManager: AppPreferences,
    private val eventBus: EventBus,
    private val chatCountersManager: ChatMessageCountersManager,
    private val profileViewModel: ShopperProfileViewModel,
    private val orderManager: OrderManager,
    private val profileManager: ProfileManager,
    private val pollRepository: PollRepository,
    private val notificationsManager: BaseCustomNotificationsManager
) : AndroidViewModel() {

    /** Posted when an activation or deactivation ends, so the switch shows the stored state again. */
    val inactivationEvents = ValueLiveData<Unit>()

    /** Posted when the profile (and with it the shopper's stores and state) has been reloaded. */
    val reloadEvents = ValueLiveData<Unit>()

    val unreadCounts = ValueLiveData<Int>()

    val pollData = ValueLiveData<PollInfoModel>()

    /** The drawer closes on a profile update. */
    val shopperProfileState: LiveData<Unit>
        get() = profileViewModel.getUpdateSignal()

    /** The profile photo was tapped: the camera opens for a new photo. */
    val shopperStatus: LiveData<Unit>
        get() = profileViewModel.getActivateSignal()

    init {
        // The toolbar shows the unread messages of all the shopper's order chats together.
        subscriptions.add(chatCountersManager.observeAllMessagesCount()
            .subscribe({ counters ->
                unreadCounts.postValue(counters.values.sumOf { chats -> chats.values.sumOf { it.getTotalUnRead() } })
            }, {}))
        // The user state listener can change the state from the server side.
        subscriptions.add(profileManager.getUserStateObservable()
            .subscribe({ inactivationEvents.postValue(Unit) }, {}))
        fetchPoll()
    }

    fun isBetaFunctionEnabled(betaFunction: String) = profileManager.isBetaEnabled(betaFunction)

    /** The inactive home (store, shift, NPS) shows while the shopper is not active. */
    fun canShowActivation(): Boolean = !profileManager.isValvavanUser()

    /**
     * Reloads the profile, which carries the shopper's stores, their features and the active state.
     */
    fun reloadStores() {
        subscriptions.add(profileManager.getProfile()
            .subscribe({ reloadEvents.postValue(Unit) }, ::showServiceError))
    }

    fun refreshShopperState() {
        profileViewModel.getServerProfile()
    }

    /**
     * The switch was toggled: an active shopper is deactivated, an inactive one activated.
     */
    fun onDeactivationRequested(activeEvent: Event<Boolean>) {
        val active = activeEvent.getContentIfNotHandled() ?: return
        updateUserState(if (active) "deactivate" else "activate")
    }

    fun deactivateShopper() {
        updateUserState("deactivate")
    }

    private fun updateUserState(state: String) {
        subscriptions.add(profileManager.updateUserState(state)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ inactivationEvents.postValue(Unit) }, {
                inactivationEvents.postValue(Unit)
                showServiceError(it)
            }))
    }

    fun updateOrdersCount(ordersType: Int) {
        orderManager.updateActiveOrdersType(ordersType)
    }

    /**
     * The NPS poll of the inactive home; nothing is posted when the shopper has no poll to answer.
     */
    private fun fetchPoll() {
        subscriptions.add(pollRepository.fetchPollsByType("nps")
            .subscribe({ response ->
                response.poll?.let { poll ->
                    pollData.postValue(PollInfoModel(poll.id, poll.description, poll.tags.map(::toTagsModel)))
                }
            }, {}))
    }

    private fun toTagsModel(tags: Tags): TagsModel =
        TagsModel(tags.id, tags.description, tags.type, tags.subTags?.map(::toTagsModel))
}
