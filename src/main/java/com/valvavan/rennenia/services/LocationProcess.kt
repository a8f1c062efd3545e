package com.valvavan.rennenia.services

import android.content.Context
import com.valvavan.rennenia.managers.user.ProfileManager
import com.rennenia.location.LocationController
import unnamed.ExperimentService
import unnamed.GpsConfiguration
import unnamed.LocationApiSender

/**
 * Runs in ApplicationProcessService while the shopper is active: starts the GPS updates with the configuration
 * from the experiments and sends each new location to the backend.
 */
class LocationProcess(
    private val profileManager: ProfileManager,
    private val locationApiSender: LocationApiSender,
    private val locationController: LocationController,
    private val experimentService: ExperimentService,
    context: Context
) : BaseProcessModel(context) {

    override fun onCreate() {
        // With no configuration served, the defaults apply (the updates start here when the location permission
        // was granted after the controller was built).
        locationController.startLocationUpdates(
            experimentService.getExperiment(GPS_CONFIGURATION, GpsConfiguration::class.java) as GpsConfiguration?
                ?: GpsConfiguration()
        )
        // A failed send is dropped; the next location is sent again.
        disposables.add(locationController.locationUpdates
            .filter { profileManager.isValvavanUser() }
            .concatMapCompletable { locationApiSender.sendLocation(it).onErrorComplete() }
            .subscribe())
    }

    override fun onDestroy() {
        locationController.stopLocationUpdates()
        super.onDestroy()
    }

    private companion object {
        const val GPS_CONFIGURATION = "gps_configuration"
    }
}
