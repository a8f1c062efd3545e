package com.valvavan.rennenia.ui.viewModels.home

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.viewModels.chat.ChatCounterViewModel
import unnamed.BaseViewModel

/**
 * One order row of the chat list: the order and the unread messages of its customer chat and of its
 * support chat, kept up to date while the row lives.
 */
class ItemChatOrderViewModel(val order: Order) : BaseViewModel() {

    val chatAvailable = ObservableBoolean(true)
    val clientMessageCount = ObservableInt(0)
    val supportMessageCount = ObservableInt(0)

    private val clientCounter = ChatCounterViewModel(order.id, "client_storekeeper")
    private val supportCounter = ChatCounterViewModel(order.id, "support_storekeeper")

    init {
        createComponent().injectItemChatOrder(this)
        disposables.add(clientCounter.getChatCounter().subscribe { clientMessageCount.set(it.count) })
        disposables.add(supportCounter.getChatCounter().subscribe { supportMessageCount.set(it.count) })
    }
}
