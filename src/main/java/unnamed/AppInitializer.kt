/*
 * Sets up several analytics, messaging and monitoring SDKs against an Application: Braze, Splunk
 * RUM, Amplitude and AppsFlyer. Each interface method has a default body that forwards to the
 * matching function in DefaultInitializers, passing the implementer itself, so an implementer may
 * override single steps and keep the rest. Each initializer is independent of the others and takes
 * its settings from a config object or API key supplied by the caller.
 */
package unnamed

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.valvavan.analytics.managers.AmplitudeManager
import com.splunk.rum.SplunkRum
import io.opentelemetry.api.common.Attributes

interface AppInitializer {

    /**
     * Default bodies forward to DefaultInitializers, so an implementer only overrides the step it
     * wants to change.
     */
    fun initAnalyticsProvider(application: Application, config: AnalyticsBrazeConfig) =
        DefaultInitializers.initBraze(this, application, config)

    fun initSplunk(application: Application, splunkConfig: SplunkConfig) =
        DefaultInitializers.initSplunk(this, application, splunkConfig)

    fun initAmplitude(apiKey: String, application: Application) =
        DefaultInitializers.initAmplitude(this, apiKey, application)

    fun initAppsFlyer(apiKey: String, application: Application) =
        DefaultInitializers.initAppsFlyer(this, apiKey, application)

    object DefaultInitializers {
        @JvmStatic
        fun initBraze(appInitializer: AppInitializer, application: Application, config: AnalyticsBrazeConfig) {
            // Braze is configured first, and only then is the lifecycle listener registered, so no
            // activity callback reaches Braze before its configuration is set.
            configureBraze(appInitializer, application, config)
            application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        }

        @JvmStatic
        fun initSplunk(appInitializer: AppInitializer, application: Application, splunkConfig: SplunkConfig) {
            // The deployment environment is prefixed, so an environment value of "staging" becomes
            // "fulfilment-android-staging". The version, version name and country code are
            // attached as global attributes to every reported span, and sampling is decided per
            // session with the given ratio.
            SplunkRum.builder()
                .setRealm(splunkConfig.realm)
                .setRumAccessToken(splunkConfig.accessToken)
                .setApplicationName(splunkConfig.applicationName)
                .setDeploymentEnvironment("fulfilment-android-${splunkConfig.environment}")
                .setGlobalAttributes(
                    Attributes.builder()
                        .put("app.version", splunkConfig.appVersion)
                        .put("app.version_name", splunkConfig.appVersionName)
                        .put("custom_country_code", splunkConfig.countryCode)
                        .build()
                )
                .enableSessionBasedSampling(splunkConfig.samplingRatio)
                .apply {
                    // Debug output is enabled only when the config asks for it; otherwise the
                    // builder keeps its default.
                    if (splunkConfig.debugEnabled) enableDebug()
                }
                .build(application)
        }

        @JvmStatic
        fun initAmplitude(appInitializer: AppInitializer, apiKey: String, application: Application) {
            // All Amplitude setup is left to AmplitudeManager with the application and key.
            AmplitudeManager.initialize(application, apiKey)
        }

        @JvmStatic
        fun initAppsFlyer(appInitializer: AppInitializer, apiKey: String, application: Application) {
            // init must run before start. Both calls go through the shared AppsFlyerLib singleton,
            // and a new ConversionLogListener is registered on every call.
            AppsFlyerLib.getInstance().init(apiKey, ConversionLogListener(), application)
            AppsFlyerLib.getInstance().start(application)
        }

        private fun configureBraze(
            appInitializer: AppInitializer,
            application: Application,
            analyticsConfig: AnalyticsBrazeConfig
        ) {
            // Builds the Braze configuration from the API key, custom endpoint and Firebase Cloud
            // Messaging sender id, then applies it to the whole application.
            val config =
                BrazeConfig.Builder()
                    .setApiKey(analyticsConfig.apiKey)
                    .setCustomEndpoint(analyticsConfig.endpoint)
                    .setFirebaseCloudMessagingSenderIdKey(
                        analyticsConfig.firebaseSenderId
                    )
                    .build()
            Braze.configure(application, config)
        }
    }
}
