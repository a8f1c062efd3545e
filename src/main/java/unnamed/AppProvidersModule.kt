package unnamed

import com.valvavan.rennenia.managers.BaseCustomNotificationsManager
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.managers.user.ProfileManager

/**
 * Maps app implementations to the interfaces consumers depend on; most providers are plain
 * upcasts.
 */
class AppProvidersModule {

        fun provideAnalytics(analyticsManager: ShopperAnalytics): TenderoAnalyticsEvents = analyticsManager

        fun provideBaseProfileManager(profileManager: ProfileManager): BaseProfileManager = profileManager

        fun provideBaseCustomNotificationsManager(customNotificationsManager: CustomNotificationsManager): BaseCustomNotificationsManager =
            customNotificationsManager

        /**
         * Fixed app source string returned for every call.
         */
        fun provideAppSource(): BuildFlavorTypeManager = object : BuildFlavorTypeManager {
            override val appSource: String = "shopper"
        }

        /**
         * Treated as enabled when the country config lacks this key.
         */
        fun provideBetaFeatureFlag(): PerfRepository = object : PerfRepository {
            override val isEnabled: Boolean
                get() = CountryConfigCache.getBoolean("upload_photos_support_attachments", true)
        }

        /**
         * The pivot falls back to an empty location when none is known, while scaleX and scaleY
         * carry latitude and longitude.
         */
        fun provideStoreLocation(): ScalableTransform = object : ScalableTransform {
            override val pivot: LocationInfo
                get() = LocationHolder.getLastLocation() ?: GpsSettingsHelper.createEmptyLocation()
            override val scaleX: Double
                get() = LocationHolder.getLatitudeOrDefault()
            override val scaleY: Double
                get() = LocationHolder.getLongitudeOrDefault()
        }

        /**
         * isLoggedIn reads isPersonalShopper, countryCode the profile name, and sessionToken the
         * profile type or an empty string.
         */
        fun provideUserInfo(profileManager: ProfileManager): ProfileUserInfoProvider = object : ProfileUserInfoProvider {
            override val id: Int
                get() = profileManager.profileId
            override val isLoggedIn: Boolean
                get() = profileManager.isPersonalShopper
            override val countryCode: String
                get() = profileManager.profileName
            override val sessionToken: String
                get() = profileManager.profileType ?: ""

            override fun hasFeature(param: String): Boolean = profileManager.isBetaEnabled(param)
        }

        fun provideUserChatEnabler(userChatEnabler: AlwaysAllowedChecker): ChatIconVisibility = userChatEnabler

}
