package unnamed

import com.valvavan.rennenia.network.api.ApplicationApi
import com.valvavan.rennenia.network.models.location.LocationServiceBody

class LocationApiSender(private val applicationApi: ApplicationApi) {

    /**
     * Fields go to LocationServiceBody by position: latitude, longitude, accuracy, bearing, speed.
     */
    fun sendLocation(location: LocationInfo): dv0 =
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
