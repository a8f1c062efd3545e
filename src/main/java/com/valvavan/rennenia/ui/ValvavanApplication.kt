/*
 * Starts the app process. onCreate stores the shared instance and lets a subclass apply its
 * flavor. It then builds and injects the Dagger component and starts analytics, Splunk, the RxJava
 * error handler and the Gallero scanner SDK in that order. Most of these steps read appComponent,
 * which is lateinit and set only by initAppComponent, so they must run after it. Split starts
 * separately through initSplitClient, which builds targeting attributes from preferences, the user
 * session and the locale. The companion hands out the stored instance under several aliases.
 */
package com.valvavan.rennenia.ui

import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import com.valvavan.shopper.R
import io.reactivex.exceptions.UndeliverableException
import io.gallero.sap.SdkFeature
import io.gallero.sap.Status
import io.gallero.sdk.barcode_scanner.GalleroBarcodeScannerSDKInitializer
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import unnamed.AppComponent
import unnamed.AppComponents
import unnamed.AppInitializer
import unnamed.AppPreferences
import unnamed.BaseApplication
import unnamed.Logger
import unnamed.MediaFileHelper
import unnamed.NotificationChannelIds
import unnamed.PreferenceKeys
import unnamed.GalleRoCortexHelper
import unnamed.SplunkConfig
import unnamed.ViewModelFactory

/**
 * Base application: owns the shared instance, the DI component and the startup of analytics, Split
 * and Gallero.
 */
open class ValvavanApplication : BaseApplication(), AppInitializer, Configuration.Provider, HasAndroidInjector {

    /**
     * Set in initAppComponent. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent
    // Set by the component in inject(this).
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Read by activities through the companion to build their view models.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Stays false until setAppReady(true) is called; it is read only through isAppReady.
     */
    private var appReady: Boolean = false
    private var foreground = true

    open fun initFlavor() {
        // DO NOTHING
    }

    override fun onCreate() {
        super.onCreate()
        // Registering makes the @OnLifecycleEvent methods below receive process start and stop
        // events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Stored first, so the companion accessors work during the rest of startup.
        setSharedInstance(this)
        // Modulo de Creador de flavor, esto no debe tocarse
        initFlavor()
        // Preferences must be ready before getCountryCode reads them in initPerformanceMonitoring
        // and initSplitClient.
        AppPreferences.init(this)
        // Modulo Multi Inyectable
        initAppComponent()

        setLoggingTag()

        NotificationChannelIds.initialize()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Needs appComponent for its resolver, so it must follow initAppComponent.
        initPerformanceMonitoring()
        initRxJavaErrorHandler()
        initGalleroSdk()

        registerPreferenceListener()
    }

    private fun registerPreferenceListener() {
        AppPreferences.init(this)
    }

    private fun setLoggingTag() {
        MediaFileHelper.setAuthority("com.valvavan.shopper")
    }

    open fun getUserKey() = ""

    private fun getCountryCode(): String {
        return AppPreferences.getInstance().getString(PreferenceKeys.MY_COUNTRY_CODE)
    }

    private fun getSampleRate() = 0.3

    /**
     * Fills the caller's map in place and returns that same map; each optional key is put only
     * when its value is non-empty.
     */
    private fun addUserAttributes(attributes: HashMap<String, String>): HashMap<String, String> {
        getCountryCode().takeIf { it.isNotEmpty() }?.let {
            attributes["COUNTRY"] = it
        }
        AppPreferences.getInstance().getString(PreferenceKeys.CITY).takeIf { it.isNotEmpty() }
        ?.let {
            attributes["city"] = it
        }
        "36427".takeUnless { it.isBlank() }?.let {
            attributes["APP-VERSION-NEW"] = it
        }
        // Any exception ends the block early, whether from a missing session or from a null
        // profile or transportationMethod hit by !!. Keys already put stay. For example, with a
        // null profile, LAST_USER_ID, USER_ID and VERSION_DEVICE are set but transport_media_type
        // is not.
        try {
            val currentUserId = appComponent.userSession().profileId.toString()
            // toLongOrNull keeps a numeric id, but any other text, such as "abc", becomes the
            // string "null".
            attributes["LAST_USER_ID"] = currentUserId.toLongOrNull().toString()
            attributes["USER_ID"] = currentUserId
            attributes["VERSION_DEVICE"] = "36427"
                attributes["transport_media_type"] = appComponent.userSession().profile!!.transportationMethod!!
        } catch (e: Exception) {
            // user attributes are skipped when the user data is not available
        }
        Locale.getDefault().language.takeUnless { it.isBlank() }?.let {
            attributes["app_language"] = it
        }
        return attributes
    }

    /**
     * Amplitude and AppsFlyer start only in production, while Splunk starts in both environments.
     * Splunk's env is "prod" or "dev", and it samples at 0.3.
     */
    open fun initPerformanceMonitoring() {
        val resolver = appComponent.resolver()
        if (resolver.isProduction) {
            initAmplitude(getString(R.string.amplitude_key), this@ValvavanApplication)
            initAppsFlyer(getString(R.string.appsflyer_key), this@ValvavanApplication)
        }
        val disTAG = if (resolver.isProduction) "prod" else "dev"

        initSplunk(this@ValvavanApplication,
            SplunkConfig(
                realm = getString(R.string.performance_impl_performance_impl_splunk_realm),
                rumApplicationKey = getString(R.string.performance_impl_performance_impl_splunk_key),
                env = disTAG,
                distributionTracing = false,
                app = "36427",
                appVersion = "6.76.20240801-36427",
                countryCode = getCountryCode(),
                appName = "shopper",
                sampleRate = getSampleRate()
            ))
    }

    /**
     * UndeliverableException is only logged and then dropped. Any other throwable is rethrown from
     * the global handler, so it reaches the thread's uncaught-exception handler.
     */
    private fun initRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            if (e is UndeliverableException) {
                Logger.error("Error", "UndeliverableException: " + e.message)
                return@setErrorHandler
            }
            throw e;
        }
    }

    override val workManagerConfiguration: Configuration
        get() {
        // WorkManager reads this configuration on demand and logs at DEBUG level and above.
        return Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.DEBUG)
            .build()
    }

    open fun initAppComponent() {
        appComponent = AppComponents.newBuilder()
            .setApplication(this)
            .build()
        // Injection fills androidInjector, which androidInjector() below returns.
        appComponent.inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    fun isAppReady(): Boolean {
        return this.appReady
    }

    fun setAppReady(isReady: Boolean) {
        this.appReady = isReady
    }

    /**
     * Reads the process lifecycle directly. It returns true in STARTED and RESUMED, and false
     * before start or after stop.
     */
    fun isLifecycleStarted(): Boolean = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(
        Lifecycle.State.STARTED)


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // Set on process ON_STOP and reset on ON_START.
        foreground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        foreground = true
    }

    /**
     * Picks the production or development Split key from the resolver. The caller's map is
     * extended by addUserAttributes, and the user key comes from getUserKey, which is empty unless
     * a subclass overrides it.
     */
    fun initSplitClient(attributes: HashMap<String, String>) {
        val splitApiKey = if (appComponent
            .resolver()
            .isProduction
        ) getString(R.string.split_api_key_prod) else getString(R.string.split_api_key_dev)
        val userAttributes = addUserAttributes(attributes)
        val userKey = getUserKey()
        Logger.log(ValvavanApplication::class.java.name, "KEY SPLIT: $userKey")
        appComponent
            .splitManager()
            .initialize(this, userKey, splitApiKey, userAttributes)
    }

    private fun initGalleroSdk() {
        // A license problem is reported to logLicenseStatus instead of being thrown.
        GalleroBarcodeScannerSDKInitializer()
            .setLicenseKey(this, getString(R.string.gallero_api_key))
            .setLicenseErrorHandler { status, sdkFeature, message -> logLicenseStatus(status, sdkFeature, message) }
            .initialize(this)
        // Cortex keys come from string resources, just like the scanner license.
        GalleRoCortexHelper.initialize(
            cortexApiKey = getString(R.string.cortex_api_key),
            cortexCustomerId = getString(R.string.cortex_customer_id)
        )
    }

    private fun logLicenseStatus(status: Status, feature: SdkFeature, message: String) {
        Log.d("GalleroBarcodeSDK", "license status:${status.name}, message: $message")
        // The second line is logged only when the license reports a specific missing feature.
        if (feature != SdkFeature.NoSdkFeature) {
            Log.d("GalleroBarcodeSDK", "Missing SDK feature in license: ${feature.name}")
        }
    }

    companion object {

        /**
         * Set in onCreate. Any accessor called before that throws.
         */
        private lateinit var sInstance: ValvavanApplication

        /**
         * This and the aliases below all return the same stored instance.
         */
        @JvmStatic
        fun getInstance2(): ValvavanApplication {
            return getSharedInstance()
        }

        @JvmStatic
        fun getInstance(): ValvavanApplication = getSharedInstance()

        @JvmStatic
        fun get(): ValvavanApplication = getSharedInstance()

        @JvmStatic
        fun sharedInstance(): ValvavanApplication = getSharedInstance()

        @get:JvmName("instance")
        val instance: ValvavanApplication
            get() = getSharedInstance()

        /** The graph of the shared instance. */
        val appComponent: AppComponent
            get() = getSharedInstance().appComponent

        /** The shared instance, asked for its start state (isAppReady). */
        val coreComponent: ValvavanApplication
            get() = getSharedInstance()

        /**
         * Protected, so only this class and its subclasses read or replace the instance directly.
         */
        protected fun getSharedInstance(): ValvavanApplication {
            return sInstance
        }

        protected fun setSharedInstance(sharedInstance: ValvavanApplication) {
            sInstance = sharedInstance
        }
    }
}
