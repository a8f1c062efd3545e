/*
 * Keeps device identifiers in preferences and refreshes an encryption key. updateAdvertisementId
 * gets the advertising id on the io scheduler, from preferences if one is stored and otherwise
 * from AdvertisingIdClient. It then saves the id and starts the installation-id and
 * analytics-instance-id lookups. Their results are written later by Task listeners, after the
 * Observable has already emitted. updateEncryptKey2 fetches a public key on io, hands its value to
 * encryptUtil.updateKey, and signals completion on the main thread.
 */
package com.valvavan.rennenia.network.controllers

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import com.valvavan.rennenia.ui.ValvavanApplication
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.AppPreferences
import unnamed.CacheEntry
import unnamed.EncryptDataUtil
import unnamed.EncryptionKeyApi
import unnamed.PreferenceKeys
import io.reactivex.android.schedulers.AndroidSchedulers

class FraudPreventionController(private val gson: Gson,
                                private val services: EncryptionKeyApi,
                                private val encryptUtil: EncryptDataUtil,
                                private val prefsManager: AppPreferences,
                                private val context: Context) {

    fun updateAdvertisementId(): Observable<String> {
        // fromCallable defers the lookup until subscription. subscribeOn(io) keeps the blocking
        // getAdvertisingIdInfo call, which Play Services rejects on the main thread, off the
        // caller's thread; the map also runs there.
        return Observable.fromCallable(::fetchAdvertisementId)
            .subscribeOn(Schedulers.io())
            .map(::saveAdvertisementId)
    }

    fun updateEncryptKey2(): Completable {
        // ignoreElement drops updateKey's result and only reports completion. An error from the
        // fetch or from updateKey reaches the subscriber on the main thread.
        return services.getPublicKey()
            .subscribeOn(Schedulers.io())
            .map { encryptUtil.updateKey(it.value) }
            .ignoreElement()
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun fetchAdvertisementId(): String {
        // A null or blank stored value counts as missing. If the client returns a null id, orEmpty
        // stores an empty string, so the next call queries the client again.
        return if (isPreferenceEmpty(PreferenceKeys.ADVERTISEMENT_ID)) {
            val advertisingUsr = ValvavanApplication.getInstance().applicationContext
            AdvertisingIdClient.getAdvertisingIdInfo(advertisingUsr).id.orEmpty()
        } else {
            prefsManager.getStringOrDefault(PreferenceKeys.ADVERTISEMENT_ID, "")
        }
    }

    private fun saveAnalyticsInstanceId() {
        // Requested on every save with no stored-value check; a failed task leaves the previous
        // APP_INSTANCE_ID in place.
        FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener {
            if (it.isSuccessful)
                prefsManager.putString(PreferenceKeys.APP_INSTANCE_ID, it.result)
        }
    }

    private fun saveInstallationId() {
        // Only requested when no installation id is stored yet, so an existing value is never
        // overwritten here.
        if (isPreferenceEmpty(PreferenceKeys.INSTALLATION_ID)) {
            FirebaseInstallations.getInstance().id.addOnCompleteListener {
                if (it.isSuccessful)
                    prefsManager.putString(PreferenceKeys.INSTALLATION_ID, it.result)
            }
        }
    }

    private fun isPreferenceEmpty(preference: CacheEntry) =
        prefsManager.getStringOrDefault(preference, "").isNullOrBlank()

    /**
     * apply returns the same string, so the map emits the id unchanged without waiting for the two
     * Firebase listeners.
     */
    private fun saveAdvertisementId(advertisementId: String): String =
        advertisementId.apply {
            prefsManager.putString(PreferenceKeys.ADVERTISEMENT_ID, this)
            saveInstallationId()
            saveAnalyticsInstanceId()
        }
}
