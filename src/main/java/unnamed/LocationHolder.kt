/*
 * Process-wide holder of the latest location, read through getters that fall back to per-country
 * default coordinates. setLocation feeds a BehaviorSubject, and latitude and longitude read its
 * current value, giving 0.0 before any location arrives. The OrDefault getters swap 0.0 for the
 * default chosen by the stored country code.
 */
package unnamed

import io.reactivex.subjects.BehaviorSubject

object LocationHolder {

    private val locationSubject: BehaviorSubject<LocationInfo> = BehaviorSubject.create()

    @JvmStatic
    val defaultLatitude: Double
        get() {
            val appPreferences = AppPreferences.getInstance()
            // Eight country codes map to fixed values; any other code, including none stored,
            // reaches the fallback below.
            when (appPreferences.getString(PreferenceKeys.COUNTRY_CODE)) {
                "EC" -> return -2.2572147
                "CR" -> return 9.943965
                "MX" -> return 23.63
                "CL" -> return -30.0
                "PE" -> return -12.0552493
                "AR" -> return -34.589591
                "BR" -> return -23.533773
                "UY" -> return -33.0
            }
            return 4.676777
        }

    @JvmStatic
    val defaultLongitude: Double
        get() {
            val appPreferences = AppPreferences.getInstance()
            // Uses the same codes as defaultLatitude, so each country gets a matching pair.
            when (appPreferences.getString(PreferenceKeys.COUNTRY_CODE)) {
                "EC" -> return -79.8923887
                "CR" -> return -84.15341
                "MX" -> return -102.55
                "CL" -> return -71.0
                "PE" -> return -77.0627323
                "AR" -> return -58.439876
                "BR" -> return -46.62529
                "UY" -> return -56.0
            }
            return -74.056748
        }

    @JvmStatic
    val latitudeOrDefault: Double
        get() {
            // Exactly 0.0 counts as unknown, so a genuine 0.0 latitude also gets the default.
            return if (latitude == 0.0) {
                defaultLatitude
            } else {
                latitude
            }
        }

    @JvmStatic
    val longitudeOrDefault: Double
        get() {
            return if (longitude == 0.0) {
                defaultLongitude
            } else {
                longitude
            }
        }

    @JvmStatic
    val latitude: Double
        get() {
            val locationInfo = locationSubject.value
            return locationInfo?.latitude ?: 0.0
        }

    @JvmStatic
    val longitude: Double
        get() {
            val locationInfo = locationSubject.value
            return locationInfo?.longitude ?: 0.0
        }

    @JvmStatic
    val lastLocation: LocationInfo?
        get() {
            return locationSubject.value
        }

    @JvmStatic
    fun setLocation(location: LocationInfo?) {
        // A null location is ignored, and the previous one stays current.
        if (location != null) {
            locationSubject.onNext(location)
        }
    }
}
