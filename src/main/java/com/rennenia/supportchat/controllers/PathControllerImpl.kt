/*
 * Builds chat path strings from string resources. Each path is filled with the stored country
 * code, lowercased, plus either an order id or the profile id.
 */
package com.rennenia.supportchat.controllers

import unnamed.OrderReferenceProvider
import unnamed.PrefKeyRes
import unnamed.AppPreferences
import unnamed.UserInfo
import unnamed.ResourceProvider
import unnamed.SupportChatStringResources

internal class PathControllerImpl(
    private val prefsManager: AppPreferences,
    private val resourceProvider: ResourceProvider,
    private val profileManager: UserInfo,
) : OrderReferenceProvider {
    /**
     * Read once on first use and then cached, so a later change to the stored country code is not
     * seen by this instance.
     */
    private val countryCode by lazy { prefsManager.getString(PrefKeyRes.MY_COUNTRY_CODE).lowercase() }

    override fun formatOrderId(orderId: String): String =
        resourceProvider.getString(SupportChatStringResources.order_chat_path, countryCode, orderId)

    /**
     * Returns the profile chat path, not a currency value: the country code plus
     * profileManager.id.
     */
    override val currencyCode: String get() =
        resourceProvider.getString(SupportChatStringResources.profile_chat_path, countryCode, profileManager.id)
}
