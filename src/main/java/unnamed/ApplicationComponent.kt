/*
 * Declares one no-argument accessor for each object a caller can obtain, from Gson and Context to
 * the preferences, the profile manager and the picking view model.
 */
package unnamed

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.rennenia.services.BaseProcessModel
import com.valvavan.rennenia.services.GpsStateReceiver
import com.valvavan.rennenia.viewModels.order.PickingViewModel
import okhttp3.Interceptor

/**
 * The objects the app's graph hands out directly, one method each.
 */
interface ApplicationComponent {
    fun gson(): Gson
    fun analyticsTracker(): ResourceProvider
    fun context(): Context
    fun orderProvider(): OrderProvider
    fun keyValueStorage(): FirebaseApp
    fun environmentConfig(): EnvironmentConfigProvider
    /**
     * appPreferences() and preferences() both return AppPreferences; which instance each one
     * yields depends on the implementation.
     */
    fun appPreferences(): AppPreferences
    fun baseUrl(): String
    fun shopperSession(): UserInfo
    fun customNotificationsManager(): CustomNotificationsManager
    fun notificationSoundManager(): EventBus
    /**
     * Returns a Set, so all BaseProcessModel entries come back in one collection and entries that
     * are equal appear only once.
     */
    fun processModels(): Set<BaseProcessModel>
    fun gpsStateReceiver(): GpsStateReceiver
    fun interceptor(): Interceptor
    fun experiments(): ExperimentsManager
    fun connectivityMonitor(): ConnectivityMonitor
    fun profileManager(): ProfileManager
    fun preferences(): AppPreferences
    fun featureFlagManager(): TenderoAnalyticsEvents
    fun chatMessageCountersManager(): ChatMessageCountersManager
    fun pickingViewModel(): PickingViewModel
}
