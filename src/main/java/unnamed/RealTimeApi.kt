package unnamed

import com.valvavan.base.models.FirebaseTokenModel
import io.reactivex.Single

/**
 * Fetches the custom token that signs the app in to the realtime database (Firebase Auth).
 */
class RealTimeApi(private val realtimeApi: FirebaseLoginApi) : SchedulingHelper() {

    fun getFirebaseToken(): Single<FirebaseTokenModel> = subscribeSingle(realtimeApi.getFirebaseToken())
}
