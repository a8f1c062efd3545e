package com.valvavan.rennenia.viewModels.chat

import com.valvavan.rennenia.managers.ChatMessageCountersManager
import io.reactivex.Observable
import unnamed.BaseViewModel

/**
 * Unread messages of one chat (chat type) of one order. disposeAll ends every counter subscription
 * made through getChatCounter.
 */
class ChatCounterViewModel(private val orderId: String, private val chatType: String) : BaseViewModel() {

    private val chatMessageCountersManager: ChatMessageCountersManager =
        valvavanApplication.appComponent.chatMessageCountersManager()

    init {
        createComponent().injectChatCounter(this)
    }

    fun getChatCounter(): Observable<ChatMessageCountersManager.UnreadCount> =
        chatMessageCountersManager.observeUnreadCount(orderId, chatType)
            .doOnSubscribe { disposables.add(it) }
}
