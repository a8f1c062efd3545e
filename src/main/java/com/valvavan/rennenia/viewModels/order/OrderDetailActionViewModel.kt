package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.TenderoAnalyticsEvents
import unnamed.ValueLiveData

/**
 * The actions of the order being picked: asking for a courier (RT) of the type the shopper chose.
 * Screens that show the order only to pay or report it turn the actions off.
 */
class OrderDetailActionViewModel(
    pickingViewModel: PickingViewModel,
    chatMessageCountersManager: ChatMessageCountersManager,
    private val orderProvider: OrderProvider,
    private val orderManager: OrderManager,
    private val profileManager: ProfileManager,
    analyticsManager: TenderoAnalyticsEvents
) : AndroidViewModel() {

    private val actionsEnabled = ValueLiveData(true)
    val actionsEnabledLiveData: LiveData<Boolean>
        get() = actionsEnabled

    private var currentOrder: Order? = null

    init {
        subscriptions.add(pickingViewModel.getCurrentOrderObservable().subscribe { state ->
            currentOrder = state.order
        })
    }

    fun disableActions() {
        actionsEnabled.setValue(false)
    }

    /**
     * Asks for a courier for the current order, read fresh from the active orders. With no order
     * selected nothing is requested.
     */
    fun requestRT(requestType: String) {
        val selected = currentOrder ?: return
        val order = orderProvider.findOrderById(selected.id) ?: selected
        subscriptions.add(
            orderManager.requestRT(profileManager.profileId, requestType, order)
                .baseSubscriptionsSingle()
                .subscribe({ }, ::showServiceError)
        )
    }

    fun onRequestRtTypeChanged(requestType: String) {
        requestRT(requestType)
    }
}
