/*
 * Declares Retrofit endpoints for shopper activity, activation state, country data and chat
 * configuration, returning RxJava types. It uses Completable where only success matters,
 * Observable for activation changes, and Single for one-shot lookups. Paths resolve against the
 * base URL of the Retrofit instance.
 */
package unnamed

import com.valvavan.rennenia.network.models.applicationApi.ChatConfigurationModel
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.network.models.applicationApi.DataByCountry
import com.valvavan.rennenia.network.models.location.LocationServiceBody
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import com.valvavan.rennenia.network.models.profile.ActivateResponse

interface ShopperApi {
    @POST("api/cns-gateway-ms/app/activity/shoppers/")
    fun postShopperActivity(@Body location: LocationServiceBody): Completable

    /**
     * shopperId fills the {shopperId} path segment, and the location is sent as the request body;
     * deactivate works the same way.
     */
    @PUT("shoppers/api/shoppers/{shopperId}/activate")
    fun activate(@Path("shopperId") shopperId: Int, @Body location: LocationServiceBody): Observable<ActivateResponse>

    @PUT("shoppers/api/shoppers/{shopperId}/deactivate")
    fun deactivate(@Path("shopperId") shopperId: Int, @Body location: LocationServiceBody): Observable<ActivateResponse>

    /**
     * Only this call adds the rtApiKey header.
     */
    @Headers("rtApiKey: YOUR_RT_API_KEY")
    @GET("api/cns-gateway-ms/rt-environment/soy-shopper-data-by-country")
    fun fetchSoyShopperData(): Single<List<DataByCountry>>

    @GET("api/cns-gateway-ms/realtime-interface/firebase/status/")
    fun fetchChatConfiguration(): Single<ChatConfigurationModel>

    @GET("api/cns-gateway-ms/ms-country-data/available-countries-storekeepers/")
    fun fetchAvailableCountries(): Single<List<CountryInformation>>
}
