package com.rennenia.supporthelpcenter.controllers

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import unnamed.AppPreferences
import unnamed.ChatRealTimeKeys
import unnamed.FirebaseDatabaseConnect
import unnamed.ItemConnector
import unnamed.PrefKeyRes
import unnamed.UserInfo
import unnamed.ResourceProvider
import unnamed.SupportChatStringResources

/**
 * Reads the unread counter of the shopper's support chats from the realtime database, at the
 * profile's chat path.
 */
class UnreadChatControllerImpl(
    private val prefsManager: AppPreferences,
    private val resourceProvider: ResourceProvider,
    private val profileManager: UserInfo,
    private val unreadsConnector: ItemConnector<Long>
) : UnreadChatController {

    private val countryCode by lazy { prefsManager.getString(PrefKeyRes.MY_COUNTRY_CODE).lowercase() }

    /**
     * (Re)connects to the profile's node and takes the first counter it gives. When the database
     * does not answer in time the count is 0, once per call.
     */
    override fun getUnreadMessages(): Single<Long> =
        unreadsConnector.item
            .firstOrError()
            .doOnSubscribe {
                unreadsConnector.connect(
                    FirebaseDatabaseConnect(
                        prefsManager.getString(ChatRealTimeKeys.databaseUrlKey()),
                        resourceProvider.getString(SupportChatStringResources.profile_chat_path, countryCode, profileManager.id),
                        UNREADS_TIMEOUT_SECONDS,
                        TimeUnit.SECONDS,
                        fallback = Single.just<Long?>(0L),
                        maxFallbacksRetry = 1
                    )
                )
            }

    companion object {
        private const val UNREADS_TIMEOUT_SECONDS = 10L
    }
}
