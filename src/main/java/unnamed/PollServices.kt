package unnamed

import com.valvavan.rennenia.network.models.PollBody
import com.valvavan.rennenia.network.models.PollResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The polls shown to the shopper (e.g. type "nps") and the shopper's answers.
 */
interface PollServices {

    @GET("shoppers/api/polls")
    fun getPolls(@Query("type") type: String): ap6<PollResponse>

    @POST("shoppers/api/polls/answers")
    fun sendPoll(@Body pollBody: PollBody): dv0
}
