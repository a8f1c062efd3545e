/*
 * Wraps the app's remote calls for location-to-city resolution, version check, country list, chat
 * configuration and per-country data. Each result comes back as an Rx Single or Completable,
 * passed through the inherited subscribe helpers with an optional scheduler. Two sources are used:
 * the injected ShopperAppApi for city resolution and the version check, and a ShopperApi looked up
 * from serviceManager at call time for everything else. A successful city resolution resets
 * serviceManager, so ShopperApi requests made after it are looked up after that reset.
 */
package com.valvavan.rennenia.network.api

import com.valvavan.rennenia.network.models.applicationApi.ChatConfigurationModel
import com.valvavan.rennenia.network.models.applicationApi.CheckVersion
import com.valvavan.rennenia.network.models.applicationApi.CityInformation
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.network.models.applicationApi.DataByCountry
import com.valvavan.rennenia.network.models.location.LocationServiceBody
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import unnamed.ShopperAppApi
import unnamed.SchedulingHelper
import unnamed.ServiceManager
import unnamed.ShopperApi
import unnamed.TimeInformationServices

class ApplicationApi(
    private val services: ShopperAppApi,
    private val timeInformationServices: TimeInformationServices,
    private val serviceManager: ServiceManager
) : SchedulingHelper() {

    fun resolveCountry2(lat: String, lng: String,
                        scheduler: Scheduler? = null): Single<CityInformation> {
        // doOnSuccess runs before downstream subscribers get the city, and only on success; a
        // failed resolution leaves serviceManager untouched.
        val hl = services.resolveCountry(lat, lng).doOnSuccess { resetServices() }
        return subscribeSingle(hl, scheduler)
    }

    fun sendLocation(body: LocationServiceBody,
                     scheduler: Scheduler? = null): Completable {
        return subscribeCompletable(getRemoteService().postShopperActivity(body), scheduler)
    }

    fun checkVersion(scheduler: Scheduler? = null): Single<CheckVersion> {
        return subscribeSingle(services.getShopperAppVersion(), scheduler)
    }

    fun getCountries(scheduler: Scheduler? = null): Single<List<CountryInformation>> {
        return subscribeSingle(getRemoteService().fetchAvailableCountries(), scheduler)
    }

    fun getChatConfiguration(scheduler: Scheduler? = null): Single<ChatConfigurationModel> {
        return subscribeSingle(getRemoteService().fetchChatConfiguration(), scheduler)
    }

    fun getDataByCountry(scheduler: Scheduler? = null): Single<List<DataByCountry>> {
        return subscribeSingle(getRemoteService().fetchSoyShopperData(), scheduler)
    }

    private fun resetServices() {
        serviceManager.reset()
    }

    /**
     * Looked up on every call instead of kept in a field, so each request asks serviceManager
     * after any reset done by resolveCountry2.
     */
    private fun getRemoteService(): ShopperApi {
        return serviceManager.get(ShopperApi::class.java)
    }
}
