/*
 * Copies latitude, longitude, accuracy, bearing and speed from a LocationInfo into a
 * LocationServiceBody and returns the Completable from ApplicationApi.sendLocation unchanged.
 */
package unnamed

import com.valvavan.rennenia.network.api.ApplicationApi
import com.valvavan.rennenia.network.models.location.LocationServiceBody
import io.reactivex.Completable

class LocationApiSender(private val applicationApi: ApplicationApi) {

    fun sendLocation(location: LocationInfo): Completable =
        applicationApi.sendLocation(
            LocationServiceBody(
                location.latitude,
                location.longitude,
                location.accuracy,
                location.bearing,
                location.speed
            )
        )
}
