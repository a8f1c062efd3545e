package com.valvavan.rennenia.utils

import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import unnamed.AppPreferences
import unnamed.TenderoAnalyticsEvents

/**
 * Decides whether the shopper must see the "you have unread messages" dialog before going on with
 * an order: unread client messages stop the shopper once per order; the next attempt goes on when
 * skipping is allowed.
 */
open class BaseMustShowDialogUnreadMessagesUtil(
    private val chatCountersManager: ChatMessageCountersManager,
    private val valvavanAnalyticsManager: TenderoAnalyticsEvents,
    private val prefsManager: AppPreferences,
) {

    /** Order id -> unread messages of the customer's chat, as last read from the counters. */
    private val unreadClientMessages = mutableMapOf<String, Int>()

    /** Order id -> when the shopper was last stopped by the dialog. */
    private val warnedAt = mutableMapOf<String, Long>()

    /** Keeps the unread counts current while the view model lives. */
    fun observeUnreadCounts(viewModel: GeneralViewModel) {
        viewModel.disposables.add(chatCountersManager.observeAllMessagesCount().subscribe({ counters ->
            unreadClientMessages.clear()
            counters.forEach { (orderId, chats) ->
                unreadClientMessages[orderId] = chats.values.sumOf { it.totalClientMessagesUnRead }
            }
        }, { }))
    }

    /**
     * The first attempt with unread client messages runs onMethodFirstTime (the dialog); any other
     * runs onMethodSecondTime. storeId and userId name the order's store and customer.
     */
    fun hasUnreadClientMessages(
        storeId: Int,
        orderId: String,
        userId: Long,
        onMethodFirstTime: () -> Unit,
        onMethodSecondTime: () -> Unit,
    ) {
        notifyUnreadMessages(true, orderId, System.currentTimeMillis(), onMethodFirstTime, onMethodSecondTime)
    }

    /**
     * With no unread messages onMessagesRead runs. With unread ones onMessagesUnread runs, unless
     * skipping is allowed and the shopper was already stopped before timestamp.
     */
    protected fun notifyUnreadMessages(
        allowSkipMessages: Boolean,
        orderId: String,
        timestamp: Long,
        onMessagesUnread: () -> Unit,
        onMessagesRead: () -> Unit,
    ) {
        val previousWarning = warnedAt[orderId]
        if ((unreadClientMessages[orderId] ?: 0) == 0 ||
            (allowSkipMessages && previousWarning != null && previousWarning <= timestamp)) {
            onMessagesRead()
        } else {
            warnedAt[orderId] = timestamp
            onMessagesUnread()
        }
    }
}
