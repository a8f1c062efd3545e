/*
 * Specialises the base application for the shopper product. It sets shopper base URLs before the
 * graph is built, and it serves the help-centre and chat dependencies from one object that
 * forwards to the app's graph. It also adds Braze analytics and Split startup around the base
 * startup sequence.
 */
package com.valvavan.rennenia.ui

import com.rennenia.environment.FlavorProduct
import java.util.HashMap
import unnamed.AnalyticsBrazeConfig
import unnamed.AppContextProvider
import unnamed.AppStateComponent
import unnamed.BaseUrlsInitializer
import unnamed.ChatComponent
import unnamed.HelpCenterComponent
import unnamed.NetworkConfig
import unnamed.NetworkProvider
import unnamed.RegistryNetworkConfig
import unnamed.SplitClientInitializer
import unnamed.StateProvider

class ShopperApplication : ValvavanApplication(), StateProvider, NetworkProvider {
    override fun initFlavor() {
        // The base onCreate calls this before initAppComponent, so the URLs are in place when the
        // graph is built.
        BaseUrlsInitializer.initialize(FlavorProduct.SHOPPER)
    }

    override fun getInitialState(): AppStateComponent.Dependencies {
        // The lazy delegate returns the same object on every call.
        return helpCenterState
    }

    /** The app's component as the help centre's and the support chat's components take it (HelpCenterHelper, Injector). */
    private val helpCenterState by lazy {
        object : AppStateComponent.Dependencies, HelpCenterComponent.Dependencies, ChatComponent.Dependencies {
            override fun baseUrl() = appComponent.baseUrl()
            override fun interceptor() = appComponent.interceptor()
            override fun preferenceManager() = appComponent.appPreferences()
            override fun gson() = appComponent.gson()
            override fun profileManager() = appComponent.shopperSession()
            override fun resourceProvider() = appComponent.analyticsTracker()
        }
    }

    /** The registry flow's component (BaseRegistryActivity), over the app's graph. */
    override val networkConfig: NetworkConfig by lazy { RegistryNetworkConfig(appComponent) }

    override fun onCreate() {
        super.onCreate()
        SplitClientInitializer.initialize(AppContextProvider(this))
        // This runs after super.onCreate, so appComponent is already set. The empty map is filled
        // by addUserAttributes.
        initSplitClient(HashMap())
    }

    override fun initPerformanceMonitoring() {
        // Braze starts before super.initPerformanceMonitoring, so it starts ahead of Amplitude,
        // AppsFlyer and Splunk.
        val config = appComponent.resolver().brazeConfig
        initAnalyticsProvider(
            this, AnalyticsBrazeConfig(
            config.apiKey,
            config.endpoint,
            config.senderId))
        super.initPerformanceMonitoring()
    }
}
