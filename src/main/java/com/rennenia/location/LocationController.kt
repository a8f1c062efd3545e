package com.rennenia.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.BehaviorSubject
import unnamed.DeviceLocationPoint
import unnamed.GpsConfiguration
import unnamed.LocationInfo as LocationPoint
import unnamed.PermissionHelper

/**
 * ```-------------------````
 * ```LocationController```
 * ```-------------------````
 * Handles location updates and simplifies the access to the current location
 */
class LocationController(private val appContext: Context) {

    /**
     * Keeps track of what was the last location received
     */
    private val lastLocationSubject: BehaviorSubject<LocationPoint> = BehaviorSubject.create()

    /**
     * User has granted the right to access to the location
     */
    private val permissionSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Current location of the device; the second value of the pair is always null
     */
    val currentLocation: Single<Pair<LocationPoint, String?>>
        /**
         * Each read of this property builds a new Single. The current-location request is
         * made per subscription and is not taken from lastLocationSubject.
         */
        @SuppressLint("MissingPermission")
        get() = Single.create { emitter -> emitCurrentLocation(emitter) }

    /**
     * Last received location, or an error when there is none
     */
    val lastLocationSingle: Single<LocationPoint>
        get() = Single.create { emitter -> emitLastLocation(emitter) }

    /**
     * Only one location: the last received one, or the next one if none was received yet
     */
    val firstLocation: Observable<LocationPoint>
        get() = lastLocationSubject.take(1)

    /**
     * Last location received by fusedLocationClient
     */
    val lastLocation: LocationPoint?
        get() = lastLocationSubject.value

    /**
     * Google client
     */
    private val locationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(appContext)
    }

    /**
     * Location callback to handle locations from the provider
     */
    private var locationCallback: LocationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            // Only the location returned by lastLocation is forwarded. A null one is dropped, so
            // subscribers never receive null.
            val location = locationResult.lastLocation
            location?.let {
                lastLocationSubject.onNext(DeviceLocationPoint(it))
            }
        }

        // Availability changes are ignored, so losing the fix produces no signal on any stream.
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        }
    }

    /**
     * Updates start at construction only if permission is already held. Otherwise nothing runs
     * until startLocationUpdates is called again, because setPermissionGranted only records the
     * value.
     */
    init {
        val defaultGpsRequestConfiguration = GpsConfiguration()
        startLocationUpdates(defaultGpsRequestConfiguration)
    }

    /**
     * Stream of the locations received from the provider
     */
    val locationUpdates: Observable<LocationPoint>
        get() = lastLocationSubject

    /**
     * Stop fusedLocation client
     */
    fun stopLocationUpdates() {
        // The flush is requested while the callback is still registered, before it is removed.
        locationClient.flushLocations()
        locationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Restarts the location updates with the given configuration
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates(gpsConfiguration: GpsConfiguration) {

        //We need permissions before asking for them
        if (hasLocationPermission().not()) {
            // Returning here also skips the stop below, so updates that are already running keep
            // their old configuration.
            return
        }

        // The callback is removed first so that it is registered only once, with the new
        // configuration replacing the old one.
        stopLocationUpdates()

        val locationRequest = LocationRequest.Builder(gpsConfiguration.interval).apply {
            setPriority(100) //High accuracy priority
            setGranularity(0)
            setMinUpdateIntervalMillis(gpsConfiguration.fastestInterval)
            setWaitForAccurateLocation(false)
        }.build()

        locationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            null
        )
    }

    /**
     * Indicate to the controller if the user has granted permissions or not
     *
     * @param isGranted
     */
    fun setPermissionGranted(isGranted: Boolean) {
        permissionSubject.onNext(isGranted)
    }

    /**
     * Permission counts as held only when findDeniedPermission returns null for both the fine and
     * the coarse permission.
     */
    private fun hasLocationPermission(): Boolean =
        PermissionHelper.findDeniedPermission(
            appContext,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == null

    @SuppressLint("MissingPermission")
    private fun emitCurrentLocation(emitter: SingleEmitter<Pair<LocationPoint, String?>>) {
        // 100 is the same high-accuracy priority used for the continuous request.
        locationClient
            .getCurrentLocation(100, null)
            .addOnCompleteListener { location ->
                try {
                    // The complete listener handles both outcomes. Anything thrown while building
                    // the point goes to onError instead of escaping the listener.
                    this.onCurrentLocationComplete(emitter, location)
                } catch (ex: Exception) {
                    emitter.onError(ex)
                }
            }
            .addOnFailureListener { exception ->
                this.onCurrentLocationFailure(emitter, exception)
            }
    }

    private fun onCurrentLocationComplete(
        emitter: SingleEmitter<Pair<LocationPoint, String?>>,
        location: Task<Location>
    ) {
        // A successful task with a null result is treated as a failure.
        if (location.isSuccessful && (location.result != null)) {
            val mmLocation = DeviceLocationPoint(location.result!!)
            emitter.onSuccess(Pair(mmLocation, null))
        } else if (location.exception == null)
            emitter.onError(Exception("No location"))
    }

    private fun onCurrentLocationFailure(
        emitter: SingleEmitter<Pair<LocationPoint, String?>>,
        exception: Exception
    ) {
        exception.printStackTrace()
        emitter.onError(exception)
    }

    /**
     * This never waits. It errors at once if no update has arrived yet, unlike firstLocation,
     * which waits for the next one.
     */
    private fun emitLastLocation(emitter: SingleEmitter<LocationPoint>) {
        this.lastLocation?.let {
            emitter.onSuccess(it)
        } ?: emitter.onError(Exception("No location"))
    }

}
