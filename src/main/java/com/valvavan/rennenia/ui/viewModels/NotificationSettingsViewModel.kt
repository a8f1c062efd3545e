/*
 * Listens on the event bus for push notifications and forwards only the test notification to
 * observers as ReceivedNotificationInfo. A push counts as the test notification when its title and
 * message match two string resources. The bus subscription is made in init and added to
 * subscriptions, so it lasts as long as this view model. openChannelSettings posts an action that
 * opens the settings for a given channel.
 */
package com.valvavan.rennenia.ui.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import unnamed.EventBus
import unnamed.ReceivedNotificationInfo
import unnamed.ResourceProvider
import unnamed.ValueLiveData
import unnamed.openChannelNotificationSettings

class NotificationSettingsViewModel(
    private val resourceProvider: ResourceProvider,
    rxBus: EventBus
) : AndroidViewModel() {

    /**
     * Lazy, so each resource is read once, on the first comparison, and reused after that.
     */
    private val testTitle by lazy {
        resourceProvider.getString(R.string.copy_test_notification)
    }

    private val testMessage by lazy {
        resourceProvider.getString(R.string.copy_test_message)
    }

    private val notificationEvent = ValueLiveData<ReceivedNotificationInfo>()

    /**
     * Maps a push id to a channel name that emitNotification prefers over the push's own channel.
     */
    private val channelNames = mutableMapOf<String, String>()

    init {
        subscriptions.add(rxBus.subscribe(PushNotification::class.java) {
            if (isTestNotification(it)) {
                emitNotification(it)
            }
        })
    }

    private fun isTestNotification(notification: PushNotification): Boolean {
        // Both texts must match exactly; a push with the test title but a different message is
        // ignored.
        return notification.title == testTitle && notification.message == testMessage
    }

    private fun emitNotification(notification: PushNotification?) {
        // Uses the first data entry keyed "push_id"; a channel named for that id goes first, else
        // the channel the push is shown on.
        val pushId = notification
            ?.data
            ?.firstOrNull { it.key == "push_id" }
            ?.value
        val channelName = channelNames[pushId] ?: notification?.channelId

        notificationEvent.value = ReceivedNotificationInfo(
            channelId = channelName,
            notificationId = notification?.notificationIdAsInt
        )
        // Removing the entry means a repeated push with the same id reports its own channel.
        channelNames.remove(pushId)
    }

    val notificationEventSource: LiveData<ReceivedNotificationInfo>
        get() = notificationEvent

    /**
     * The action is built from the channel id and posted to startAction rather than run here.
     */
    fun openChannelSettings(channelId: String) {
        startAction.postValue(openChannelNotificationSettings(channelId))
    }

}
