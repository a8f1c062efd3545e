package unnamed

import com.valvavan.base.models.FirebaseTokenModel
import retrofit2.http.GET

interface FirebaseLoginApi {
    /**
     * Relative path, resolved against the base URL of the Retrofit instance.
     */
    @GET("realtime-interface/firebase/login")
    fun getFirebaseToken(): ap6<FirebaseTokenModel>
}
