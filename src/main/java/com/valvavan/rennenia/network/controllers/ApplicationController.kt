/*
 * Sits between callers and ApplicationApi. Most methods forward straight through with no
 * scheduler, so ApplicationApi's null default applies. The location path is different:
 * getDataByLocation resolves the city, writes its fields to preferences and pathProvider, and only
 * then asks for country data. That data is stored as JSON in preferences and loaded into
 * CountryConfigCache. Because each step's side effects run only on success, a failed city lookup
 * stores nothing and never starts the country-data request. The follow-up request runs after
 * ApplicationApi's reset and after pathProvider already holds the new server.
 */
package com.valvavan.rennenia.network.controllers

import com.google.gson.Gson
import com.valvavan.rennenia.network.api.ApplicationApi
import com.valvavan.rennenia.network.models.applicationApi.ChatConfigurationModel
import com.valvavan.rennenia.network.models.applicationApi.CheckVersion
import com.valvavan.rennenia.network.models.applicationApi.CityInformation
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.network.models.applicationApi.DataByCountry
import io.reactivex.Single
import unnamed.AppPreferences
import unnamed.CountryConfigCache
import unnamed.PreferenceKeys
import unnamed.TextHolder

open class ApplicationController(private val applicationApi: ApplicationApi,
                                 private val prefsManager: AppPreferences,
                                 private val pathProvider: TextHolder) {

    fun checkVersion(): Single<CheckVersion> {
        return applicationApi.checkVersion()
    }

    fun getAvailableCountries(): Single<List<CountryInformation>> {
        return applicationApi.getCountries()
    }

    fun getChatConfiguration(): Single<ChatConfigurationModel> {
        return applicationApi.getChatConfiguration()
    }

    fun getDataByLocation(lat: String, lng: String): Single<List<DataByCountry>> {
        // The resolved city is ignored by flatMap; it only orders the calls, so country data is
        // requested after the city has been saved.
        return onCityClicked(lat, lng).flatMap { getDataByCountry() }
    }

    fun getDataByCountry(): Single<List<DataByCountry>> {
        // The list is persisted before the subscriber receives it; on error nothing is written.
        return applicationApi.getDataByCountry().doOnSuccess(::saveDataByCountry)
    }

    private fun onCityClicked(lat: String, lng: String): Single<CityInformation> {
        // map is used for its side effect; if saving throws, the Single fails and
        // getDataByLocation skips the data request.
        return applicationApi.resolveCountry2(lat, lng).map(::onCitySelected)
    }

    private fun onCitySelected(cityViewModel: CityInformation): CityInformation {
        saveCityInformation(cityViewModel)
        return cityViewModel
    }

    /**
     * server goes to pathProvider first, then into preferences with the other city fields.
     * CITY_SELECTED is set to true only after every field has been written.
     */
    private fun saveCityInformation(information: CityInformation) = information.run {
        pathProvider.value = server
        prefsManager.putString(PreferenceKeys.CITY_SERVER, server)
        prefsManager.putString(PreferenceKeys.CITY_NAME, name)
        prefsManager.putString(PreferenceKeys.CITY_CODE, code)
        prefsManager.putString(PreferenceKeys.CITY_SERVICES, services)
        prefsManager.putString(PreferenceKeys.CITY_IMAGES_URL, imagesUrl)
        prefsManager.putString(PreferenceKeys.CITY_PHONE_PREFIX, phonePrefix)
        prefsManager.putString(PreferenceKeys.CITY_CURRENCY_PREFIX, currencyPrefix)
        prefsManager.putBoolean(PreferenceKeys.CITY_SELECTED, true)
    }

    /**
     * apply returns the same list, so this fits doOnSuccess unchanged. The whole list is
     * serialized under one preference key with a fresh Gson each time, and is also pushed into
     * CountryConfigCache.
     */
    private fun saveDataByCountry(dataByCountry: List<DataByCountry>): List<DataByCountry> =
        dataByCountry.apply {
            prefsManager.putString(PreferenceKeys.DATA_BY_COUNTRY, Gson().toJson(this))
            CountryConfigCache.putAll(dataByCountry)
        }
}
