package unnamed

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.valvavan.analytics.managers.AmplitudeManager
import com.splunk.rum.j1
import io.opentelemetry.api.common.c

interface AppInitializer {

    object DefaultInitializers {
        @JvmStatic
        fun initBraze(appInitializer: AppInitializer, application: Application, config: AnalyticsBrazeConfig) {
            configureBraze(appInitializer, application, config)
            // Configure runs first so Braze has its key and endpoint before activity callbacks
            // arrive.
            application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        }

        @JvmStatic
        fun initSplunk(appInitializer: AppInitializer, application: Application, splunkConfig: SplunkConfig) {
            j1.a()
                .i(splunkConfig.realm)
                .j(splunkConfig.accessToken)
                .e(splunkConfig.applicationName)
                .f("fulfilment-android-${splunkConfig.environment}")
                .h(
                    c.a()
                        .put("app.version", splunkConfig.appVersion)
                        .put("app.version_name", splunkConfig.appVersionName)
                        .put("custom_country_code", splunkConfig.countryCode)
                        .build()
                )
                .g(splunkConfig.samplingRatio)
                .apply {
                    // Debug is turned on only when the flag is set; the chain continues either
                    // way.
                    if (splunkConfig.debugEnabled) d()
                }
                .a(application)
        }

        @JvmStatic
        fun initAmplitude(appInitializer: AppInitializer, apiKey: String, application: Application) {
            AmplitudeManager.init(application, apiKey)
        }

        @JvmStatic
        fun initAppsFlyer(appInitializer: AppInitializer, apiKey: String, application: Application) {
            AppsFlyerLib.getInstance().init(apiKey, oo(), application)
            // Start must follow init on the same shared instance.
            AppsFlyerLib.getInstance().start(application)
        }

        private fun configureBraze(
            appInitializer: AppInitializer,
            application: Application,
            analyticsConfig: AnalyticsBrazeConfig
        ) {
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
