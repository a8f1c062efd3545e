/*
 * Declares the two Retrofit calls behind incident reporting: one fetches the reasons available to
 * a user in a named section, and the other posts a filled RequestIncident. Both return an RxJava
 * Single, so nothing is sent until it is subscribed.
 */
package unnamed

import com.valvavan.rennenia.network.models.IncidentResponse
import com.valvavan.rennenia.network.models.RequestIncident
import com.valvavan.rennenia.network.models.SentIncidentResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The incident reasons a shopper can report on an order, and the report itself.
 */
interface CmsServices {

    @GET("api/cns-gateway-ms/cms/incidents/{user_id}")
    fun fetchIncidents(
        @Path("user_id") userId: Int,
        @Query("section") sectionName: String
    ): Single<IncidentResponse>

    @POST("api/cns-gateway-ms/cms/incidents")
    fun postIncident(@Body requestIncident: RequestIncident): Single<SentIncidentResponse>
}
