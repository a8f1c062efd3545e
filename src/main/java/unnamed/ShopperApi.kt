package unnamed

import com.valvavan.rennenia.network.models.applicationApi.ChatConfigurationModel
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.network.models.applicationApi.DataByCountry
import com.valvavan.rennenia.network.models.location.LocationServiceBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit endpoints; paths are resolved against the client's base URL.
 */
interface ShopperApi {
    @POST("api/cns-gateway-ms/app/activity/shoppers/")
    fun postShopperActivity(@Body location: LocationServiceBody): Completable

    /**
     * Every call to this endpoint sends the fixed rtApiKey header.
     */
    @Headers("rtApiKey: YOUR_RT_API_KEY")
    @GET("api/cns-gateway-ms/rt-environment/soy-shopper-data-by-country")
    fun fetchSoyShopperData(): Single<List<DataByCountry>>

    @GET("api/cns-gateway-ms/realtime-interface/firebase/status/")
    fun fetchChatConfiguration(): Single<ChatConfigurationModel>

    @GET("api/cns-gateway-ms/ms-country-data/available-countries-storekeepers/")
    fun fetchAvailableCountries(): Single<List<CountryInformation>>
}
