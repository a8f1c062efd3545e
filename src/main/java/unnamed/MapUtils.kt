package unnamed

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Geometry of points on the map.
 */
object MapUtils {

    /**
     * The initial bearing from one point to another, in degrees east of true north (-180 to 180), as a map marker's
     * rotation takes it.
     */
    @JvmStatic
    fun bearing(from: LatLng, to: LatLng): Float {
        val results = FloatArray(2)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[1]
    }
}
