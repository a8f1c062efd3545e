/*
 * Retrofit endpoints. getNotification puts the key into the path and sends the device language as
 * a query parameter. The four URL methods issue GET, POST, PUT or DELETE to a URL given by the
 * caller and report only completion or error.
 */
package unnamed

import com.valvavan.rennenia.network.models.NotificationModel

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface NotificationApi {

    @GET("shoppers/api/notifications/{notification_key}")
    fun getNotification(
        @Path("notification_key") notificationKey: String,
        @Query("device_language") deviceLanguage: String
    ): Single<NotificationModel>

    @GET
    fun fetchUrl(@Url url: String): Completable

    @POST
    fun postUrl(@Url url: String): Completable

    @PUT
    fun putUrl(@Url url: String): Completable

    @DELETE
    fun deleteUrl(@Url url: String): Completable
}
