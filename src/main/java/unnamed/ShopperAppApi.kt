/*
 * Retrofit endpoints returning RxJava Singles: resolveCountry sends latitude and longitude as
 * string query parameters, and getShopperAppVersion adds a fixed rtApiKey header.
 */
package unnamed

import com.valvavan.rennenia.network.models.applicationApi.CheckVersion
import com.valvavan.rennenia.network.models.applicationApi.CityInformation
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ShopperAppApi {
    @GET("api/cns-gateway-ms/api/resolve-country")
    fun resolveCountry(
        @Query("lat") latitude: String,
        @Query("lng") longitude: String
    ): Single<CityInformation>

    @GET("api/cns-gateway-ms/rt-environment/soy-shopper/soy_shopper_app_version")
    @Headers("rtApiKey: YOUR_RT_API_KEY")
    fun getShopperAppVersion(): Single<CheckVersion>
}
