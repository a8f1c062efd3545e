/*
 * Retrofit service for the training center endpoints: fetching frequent questions by category,
 * posting a tutorial tracking event and sending a vote on a frequent question. The two POST calls
 * emit the parsed response through an Observable, while the PUT vote returns a Completable that
 * signals only success or error.
 */
package unnamed

import com.valvavan.rennenia.network.models.training.FrequentQuestionRequest
import com.valvavan.rennenia.network.models.training.FrequentQuestionResponse
import com.valvavan.rennenia.network.models.training.FrequentQuestionVoteRequest
import com.valvavan.rennenia.network.models.training.TrainingTutorialRequest
import com.valvavan.rennenia.network.models.training.TrainingTutorialResponse
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface TrainingApi {

    @POST("api/cns-gateway-ms/training-center-ms/trainings/by-categories/")
    fun postFrequentQuestions(
        @Body request: FrequentQuestionRequest
    ): Observable<FrequentQuestionResponse>

    @POST("api/cns-gateway-ms/training-center-ms/tracking/")
    fun trackTraining(
        @Body request: TrainingTutorialRequest
    ): Observable<TrainingTutorialResponse>

    @PUT("api/cns-gateway-ms/training-center-ms/trainings/qualification")
    fun voteFrequentQuestion(
        @Body request: FrequentQuestionVoteRequest
    ): Completable
}
