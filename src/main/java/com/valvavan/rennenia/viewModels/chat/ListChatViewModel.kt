package com.valvavan.rennenia.viewModels.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.SupportChatParameters
import unnamed.startSupportChat

/**
 * The shopper's active orders as a chat list. Each row reads its unread count here and opens the
 * chat of the given type for its order.
 */
class ListChatViewModel(
    orderManager: OrderManager,
    private val chatMessageCountersManager: ChatMessageCountersManager
) : AndroidViewModel() {

    private val orders = MutableLiveData<MutableList<Order>>()
    val ordersLiveData: LiveData<MutableList<Order>>
        get() = orders

    init {
        // Every update of the incoming orders replaces the whole list.
        subscriptions.add(orderManager.getIncomingOrdersFlow().subscribe { (incomingOrders) ->
            orders.postValue(incomingOrders.activeOrders)
        })
    }

    fun observeUnreadCount(orderId: String, chatType: String) =
        chatMessageCountersManager.observeUnreadCount(orderId, chatType)

    fun openChat(orderId: String, chatType: String) {
        startActivity.value = startSupportChat(SupportChatParameters(chatType, orderId, false), 0)
    }
}
