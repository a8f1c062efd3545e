/*
 * Retrofit service that fetches one public key as an RxJava Single.
 */
package unnamed

import com.valvavan.rennenia.network.models.information.EncrypModelKey
import io.reactivex.Single
import retrofit2.http.GET

interface EncryptionKeyApi {

    @GET("anti-fraud-sk/get-public-key")
    fun getPublicKey(
    ): Single<EncrypModelKey>
}
