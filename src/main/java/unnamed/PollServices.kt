package unnamed

import com.valvavan.rennenia.network.models.PollBody
import com.valvavan.rennenia.network.models.PollResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The polls shown to the shopper (e.g. type "nps") and the shopper's answers.
 */
interface PollServices {

    @GET("shoppers/api/polls")
    fun getPolls(@Query("type") type: String): Single<PollResponse>

    @POST("shoppers/api/polls/answers")
    fun sendPoll(@Body pollBody: PollBody): Completable
}
