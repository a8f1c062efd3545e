/*
 * Factory methods that build or look up app-wide dependencies from a ValvavanApplication or
 * Context. Some create a new object on every call, and others return what a getInstance call
 * gives.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.google.firebase.database.FirebaseDatabase
import com.valvavan.rennenia.ui.ValvavanApplication
import okhttp3.Authenticator

class AppModule {

    /**
     * Gives the application context, not the application object itself.
     */
    fun provideAppContext(application: ValvavanApplication): Context = application.applicationContext

    /**
     * The returned string comes from AppsFlyerIdProvider.getAppsFlyerId for the given context.
     */
    fun provideAppName(context: Context): String = AppsFlyerIdProvider.getAppsFlyerId(context)

    fun provideFirebaseDatabase(): FirebaseDatabase =
        FirebaseDatabase.getInstance()

    /**
     * AppPreferences.init runs with the given context before getInstance, and it runs again on
     * every call.
     */
    fun provideRemoteConfig(context: Context): AppPreferences {
        AppPreferences.init(context)
        return AppPreferences.getInstance()
    }

    fun provideApplication(application: ValvavanApplication): Application = application

    fun provideNetworkClient(context: Context): ResourceProvider = ResourceProvider(context)

    fun provideCrashReporter(): EventBus = EventBus.getInstance()

    /**
     * Each call creates a new SessionStore; nothing here caches it.
     */
    fun provideSessionStore(context: Context): SessionStore {
        return SessionStore(context)
    }

    /**
     * Builds a new TokenAuthenticator on each call, passing the five dependencies in the order
     * received.
     */
    fun provideAuthenticator(
        context: Context,
        prefsManager: AppPreferences,
        authenticatorServices: RefreshTokenApi,
        crashlyticsIdentityManager: FirebaseUserTracker,
        firebaseHandler: FirebaseChannelManager
    ): Authenticator =
        TokenAuthenticator(
            context,
            prefsManager,
            authenticatorServices,
            crashlyticsIdentityManager,
            firebaseHandler
        )
}
