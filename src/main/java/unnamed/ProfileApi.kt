/*
 * Declares for Retrofit the session calls (login, logout, password reset), the profile fetch, the
 * physical store lookups and change, the work shift query and the profile photo upload. Each
 * returns an RxJava Single or Completable that sends its request only when subscribed. Paths are
 * relative to the client's base URL and fall under three roots: api/rocket for the session,
 * api/storekeepers for the profile and photo, and shoppers/api for stores and shifts.
 */
package unnamed

import com.valvavan.rennenia.network.models.login.LoginBody
import com.valvavan.rennenia.network.models.orders.request.RecoverPasswordBody
import com.valvavan.rennenia.network.models.profile.LoginSuccessResponse
import com.valvavan.rennenia.network.models.profile.PhotoProfileResponse
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.network.models.profile.ShopperOfStore
import com.valvavan.rennenia.network.models.profile.ShopperPhysicalStoreBody
import com.valvavan.rennenia.network.models.profile.WorkShiftData
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The shopper's session and profile endpoints. Login, the token refresh and the profile picture
 * upload are the paths the header interceptor sends without an Authorization header
 * ("login/storekeeper", "api/rocket/refresh-token", "profile-pics-sk").
 */
interface ProfileApi {

    @POST("api/rocket/login/storekeeper")
    fun login(@Body loginBody: LoginBody): Single<LoginSuccessResponse>

    @POST("api/rocket/logout/storekeeper")
    fun logout(): Completable

    @POST("api/rocket/reset-password/storekeeper")
    fun sendPasswordReset(@Body recoverPasswordBody: RecoverPasswordBody): Completable

    @GET("api/storekeepers/{userId}/profile")
    fun fetchProfile(@Path("userId") userId: Int): Single<ProfileResponse>

    /**
     * Every physical store a shopper can be assigned to.
     */
    @GET("shoppers/api/shoppers/physical_stores")
    fun getShoppers(): Single<List<ShopperOfStore>>

    /**
     * The physical stores assigned to this shopper.
     */
    @GET("shoppers/api/shoppers/{shopperId}/physical_stores")
    fun getShopper(@Path("shopperId") shopperId: Int): Single<List<ShopperOfStore>>

    /**
     * The date string is appended URL-encoded but otherwise unchanged, as ?date= on the shift
     * path.
     */
    @GET("shoppers/api/shoppers/{shopperId}/work_shift")
    fun getWorkShift(
        @Path("shopperId") shopperId: Int,
        @Query("date") date: String
    ): Single<WorkShiftData>

    /**
     * Sent as multipart/form-data. The file part carries its own name and content headers inside
     * MultipartBody.Part, so the annotation names only the type part.
     */
    @Multipart
    @POST("api/storekeepers/{shopperId}/profile-pics-sk")
    fun uploadProfilePhoto(
        @Path("shopperId") shopperId: Int,
        @Part file: MultipartBody.Part,
        @Part("type") requestBody: RequestBody
    ): Single<PhotoProfileResponse>

    /**
     * Changing the shopper's store answers with the whole updated profile, the same type
     * fetchProfile returns.
     */
    @PUT("shoppers/api/shoppers/{shopperId}/physical_store")
    fun updatePhysicalStore(
        @Path("shopperId") shopperId: Int,
        @Body shopperPhysicalStoreBody: ShopperPhysicalStoreBody
    ): Single<ProfileResponse>
}
