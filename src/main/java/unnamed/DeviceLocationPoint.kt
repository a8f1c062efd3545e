package unnamed

import android.location.Location

/**
 * A fix delivered by the device's location provider, read through the app's LocationInfo.
 */
class DeviceLocationPoint(private val location: Location) : LocationInfo {
    override val latitude: Double
        get() = location.latitude
    override val longitude: Double
        get() = location.longitude
    override val accuracy: Float
        get() = location.accuracy
    override val bearing: Float
        get() = location.bearing
    override val speed: Float
        get() = location.speed
}
