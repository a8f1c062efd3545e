package unnamed

import com.valvavan.rennenia.network.models.applicationApi.RefreshToken
import com.valvavan.rennenia.network.models.login.RefreshTokenBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Trades the stored refresh token for a new pair of tokens. TokenAuthenticator runs the call
 * synchronously, so it returns a plain Call.
 */
interface RefreshTokenApi {
    @POST("api/rocket/refresh-token")
    fun refresh(@Body refreshTokenBody: RefreshTokenBody): Call<RefreshToken>
}
