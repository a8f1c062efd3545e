package com.rennenia.supporthelpcenter.controllers

import io.reactivex.Completable
import io.reactivex.Single
import unnamed.AppPreferences
import unnamed.MessageRequest
import unnamed.HelpCenterOrder
import unnamed.OrderStringProvider
import unnamed.OrdersApi
import unnamed.OrdersService
import unnamed.PrefKeyRes
import unnamed.UserInfo
import unnamed.SupportChatStringResources
import unnamed.SupportOrders

/**
 * The help centre's orders and the support chat of each order, for the logged-in shopper.
 */
class HelpCenterControllerImpl(
    private val service: OrdersService,
    private val profileManager: UserInfo,
    private val prefsManager: AppPreferences,
    private val orderStringProvider: OrderStringProvider
) : OrdersApi {

    private val countryCode by lazy { prefsManager.getString(PrefKeyRes.MY_COUNTRY_CODE).lowercase() }

    private val senderType: String
        get() = if (profileManager.isPersonalShopper()) "personalshopper" else "storekeeper"

    private fun chatPath(orderId: String): String =
        orderStringProvider.formatOrderString(SupportChatStringResources.order_chat_path, countryCode, orderId)

    override fun getOrders(page: Int): Single<SupportOrders> = service.fetchOrders(page)

    /**
     * Opens the order's support chat of the given type (an initiate_chat message, as the support chat opens one), sent in the shopper's name.
     */
    override fun getChatSession(orderId: String, chatType: String): Completable =
        service.createSupportChat(
            MessageRequest(
                orderId = orderId,
                type = senderType,
                dataType = "initiate_chat",
                chatType = chatType,
                name = profileManager.userName,
                senderType = senderType,
                senderId = profileManager.id.toString()
            )
        )

    /**
     * A chat is open when the order's chat path already holds messages of that chat type.
     */
    override fun isChatEnabled(orderId: String, chatType: String): Single<Boolean> =
        service.fetchSupportChat(chatPath(orderId)).map { chat -> chat.messages.any { it.chatType == chatType } }

    /**
     * The active orders first, then the recent ones, of the first page.
     */
    override fun getOrderList(): Single<List<HelpCenterOrder>> =
        getOrders(0).map { it.activeOrders + it.recentOrders }
}
