/*
 * Retrofit API that fetches a Firebase token with one GET, delivered as an RxJava Single.
 */
package unnamed

import com.valvavan.base.models.FirebaseTokenModel
import io.reactivex.Single
import retrofit2.http.GET

interface FirebaseLoginApi {
    @GET("realtime-interface/firebase/login")
    fun getFirebaseToken(): Single<FirebaseTokenModel>
}
