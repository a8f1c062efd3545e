/*
 * Both calls send the same body, built from LocationInfo's latitude, longitude, accuracy, bearing
 * and speed in that order, and return what ShopperApi returns.
 */
package unnamed

import com.valvavan.rennenia.network.models.location.LocationServiceBody

/**
 * Activates or deactivates the shopper, sending where the shopper is.
 */
class ActivationApi(private val shopperApi: ShopperApi) {

    fun activate(shopId: Int, locationInfo: LocationInfo) = shopperApi.activate(shopId, locationInfo.toBody())

    fun deactivate(shopId: Int, locationInfo: LocationInfo) = shopperApi.deactivate(shopId, locationInfo.toBody())

    private fun LocationInfo.toBody() = LocationServiceBody(latitude, longitude, accuracy, bearing, speed)
}
