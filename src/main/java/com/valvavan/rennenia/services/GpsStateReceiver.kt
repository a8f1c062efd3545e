/*
 * Listens for location-provider change broadcasts and emits Unit through a ConsumerLiveData when
 * GPS goes from enabled, or not yet known, to disabled. It registers itself on construction
 * through the ResourceProvider context. It remembers the last GPS state it saw, so repeated
 * broadcasts while GPS stays off emit only once.
 */
package com.valvavan.rennenia.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import javax.inject.Inject
import unnamed.ResourceProvider

class GpsStateReceiver @Inject constructor(
    context: ResourceProvider
) : BroadcastReceiver() {

    /**
     * Null until the first broadcast, so a first broadcast that finds GPS off also emits.
     */
    private var lastGpsStatus: Boolean? = null
    private val disabled = ConsumerLiveData<Unit>()

    init {
        context.context.registerReceiver(this, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    fun onGPSDisable(): LiveData<Unit> {
        return disabled
    }

    override fun onReceive(context: Context, intent: Intent) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // Example: broadcasts finding GPS true, false, false emit once, on the second broadcast.
        if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action && !isGpsEnabled && isGpsEnabled != lastGpsStatus) {
            disabled.value = Unit
        }

        lastGpsStatus = isGpsEnabled
    }
}
