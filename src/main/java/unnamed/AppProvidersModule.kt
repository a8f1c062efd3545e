/*
 * Supplies app-wide dependencies. Some methods hand back an injected implementation typed as its
 * base interface. Others build anonymous objects whose getters read current values from shared
 * singletons or the profile manager on every access, rather than capturing them once.
 */
package unnamed

import com.valvavan.rennenia.managers.BaseCustomNotificationsManager
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.managers.user.ProfileManager

class AppProvidersModule {

        fun provideAnalytics(analyticsManager: ShopperAnalytics): TenderoAnalyticsEvents = analyticsManager

        fun provideBaseProfileManager(profileManager: ProfileManager): BaseProfileManager = profileManager

        fun provideBaseCustomNotificationsManager(customNotificationsManager: CustomNotificationsManager): BaseCustomNotificationsManager =
            customNotificationsManager

        fun provideAppSource(): BuildFlavorTypeManager = object : BuildFlavorTypeManager {
            override val appSource: String = "shopper"
        }

        /**
         * The flag is read from CountryConfigCache on each access, passing true alongside the key,
         * so it follows later config changes.
         */
        fun provideBetaFeatureFlag(): PerfRepository = object : PerfRepository {
            override val isEnabled: Boolean
                get() = CountryConfigCache.getBoolean("upload_photos_support_attachments", true)
        }

        /**
         * pivot falls back to an empty location when no last location is held; scaleX and scaleY
         * carry latitude and longitude, not scale factors.
         */
        fun provideStoreLocation(): ScalableTransform = object : ScalableTransform {
            override val pivot: LocationInfo
                get() = LocationHolder.lastLocation ?: GpsSettingsHelper.createEmptyLocation()
            override val scaleX: Double
                get() = LocationHolder.latitudeOrDefault
            override val scaleY: Double
                get() = LocationHolder.longitudeOrDefault
        }

        /**
         * userName reads the profile name.
         */
        fun provideUserInfo(profileManager: ProfileManager): UserInfo = object : UserInfo {
            // Each member delegates to profileManager at call time, and hasFlag maps to the
            // profile's beta check for the given name.
            override val id: Int
                get() = profileManager.profileId
            override fun isPersonalShopper(): Boolean = profileManager.isPersonalShopper()
            override val userName: String
                get() = profileManager.profileName

            override fun hasFlag(param: String): Boolean = profileManager.isBetaEnabled(param)
        }

        fun provideUserChatEnabler(userChatEnabler: AlwaysAllowedChecker): ChatIconVisibility = userChatEnabler

}
