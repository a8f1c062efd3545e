package unnamed

import android.app.Activity
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task

object GpsSettingsHelper {

    /**
     * Checks the location settings needed for high accuracy updates and asks the user to fix them when possible.
     *
     * @param activity The current activity used to initialize the Google Location Services client.
     * @param requestCode Code to identify the request that will be given to the activity when the system shows a dialog to manage location settings.
     */
    fun requestLocationSettings(activity: Activity, requestCode: Int) {
        // High accuracy with a 5000 ms update interval; the settings check is made against this
        // request.
        val locationRequest = LocationRequest
            .Builder(
                LocationRequest.PRIORITY_HIGH_ACCURACY,
                5000L
            ).build()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        // The check runs asynchronously, so this method returns before any dialog is shown.
        val task: Task<LocationSettingsResponse> = LocationServices
            .getSettingsClient(activity)
            .checkLocationSettings(builder.build())

        // Only failures are handled; when the settings already satisfy the request, nothing
        // happens.
        task.addOnFailureListener { exception ->
            handleResolutionFailure(activity, requestCode, exception)
        }
    }

    /**
     * Creates an empty location object with default values.
     * @return A LocationInfo instance with all properties set to zero.
     */
    fun createEmptyLocation(): LocationInfo {
        // A new instance is returned on each call.
        return EmptyLocation()
    }

    /**
     * Handles configuration errors and attempts to resolve them through the system's user interface.
     * @param activity The current activity.
     * @param requestCode The request code to identify the configuration request.
     * @param exception The exception that contains details about the configuration error.
     */
    private fun handleResolutionFailure(activity: Activity, requestCode: Int, exception: Exception) {
        // Status codes other than the two below are ignored without logging.
        when ((exception as ApiException).statusCode) {
            // This failure carries a dialog the user can answer; the result reaches the activity
            // with [requestCode].
            CommonStatusCodes.RESOLUTION_REQUIRED -> resolveIntentException(activity, requestCode, exception)

            // No dialog can fix this case, so it is only logged.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                val message = "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                Log.e("GPS", message)
            }
        }
    }

    /**
     * Attempts to start the resolution of the settings error.
     * @param activity The current activity.
     * @param requestCode The request code to identify the configuration request.
     * @param exception The exception that contains the resolution for the settings.
     */
    private fun resolveIntentException(activity: Activity, requestCode: Int, exception: Exception) {
        // Any failure to start the resolution, including the cast, is logged rather than thrown.
        try {
            val resolvable = exception as ResolvableApiException
            resolvable.startResolutionForResult(activity, requestCode)
        } catch (sendEx: Exception) {
            // The resolution could not be started
            sendEx.printStackTrace()
            val message = "Unable to execute request."
            Log.e("GPS", message)
        }
    }

    /**
     * An implementation of the LocationInfo interface that represents an empty location.
     * All properties return zero values.
     */
    class EmptyLocation : LocationInfo {
        override val latitude: Double = 0.0
        override val longitude: Double = 0.0
        override val speed: Float = 0.0f
        override val accuracy: Float = 0.0f
        override val bearing: Float = 0.0f
    }
}
