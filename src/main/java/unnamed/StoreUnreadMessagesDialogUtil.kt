/*
 * Adapts the shared unread-message dialog logic to stores. It checks whether the store allows
 * skipping messages and passes that flag, together with the order id, timestamp and callbacks, to
 * notifyUnreadMessages from the base class.
 */
package unnamed

import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.StoreFeature
import com.valvavan.rennenia.utils.BaseMustShowDialogUnreadMessagesUtil

class StoreUnreadMessagesDialogUtil(
    private val storeConditionsManager: StoreFeatureConditions,
    chatCountersManager: ChatMessageCountersManager,
    valvavanAnalyticsManager: TenderoAnalyticsEvents,
    prefsManager: AppPreferences
) : BaseMustShowDialogUnreadMessagesUtil(
        chatCountersManager,
        valvavanAnalyticsManager,
        prefsManager,
    ) {

    /**
     * @see notifyUnreadMessages
     */
    fun observeUnreadMessages(
        storeId: Int,
        orderId: String,
        timestamp: Long,
        onMessagesUnread: () -> Unit,
        onMessagesRead: () -> Unit,
    ) {
        // The feature check runs on every call, so a change to the store's settings takes effect
        // at the next observation.
        notifyUnreadMessages(
            storeConditionsManager.isFeatureEnabled(storeId, StoreFeature.ALLOW_SKIP_MESSAGES),
            orderId,
            timestamp,
            onMessagesUnread,
            onMessagesRead,
        )
    }
}
