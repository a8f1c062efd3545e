package unnamed

import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.ValvavanApplication

/**
 * The managers the live support screen reads, taken from the application's graph when this model
 * is built (the graph creates it with no arguments): analytics, the signed-in user, the chat
 * unread counters, and the stored remote values.
 */
class LiveSupportManagersModel {
    private val component = ValvavanApplication.get().appComponent

    val analytics: TenderoAnalyticsEvents = component.featureFlagManager()
    val userManager: ProfileManager = component.profileManager()
    val chatManager: ChatMessageCountersManager = component.chatMessageCountersManager()
    val remoteConfig: AppPreferences = component.appPreferences()
}
