package unnamed

import com.valvavan.rennenia.network.models.training.FrequentQuestionRequest
import com.valvavan.rennenia.network.models.training.FrequentQuestionResponse
import com.valvavan.rennenia.network.models.training.FrequentQuestionVoteRequest
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The training centre's frequent questions, by category, and the shopper's vote on one of them,
 * through TrainingApi.
 */
class FrequentQuestionApi(private val trainingApi: TrainingApi) {

    fun getFrequentQuestions(request: FrequentQuestionRequest): Observable<FrequentQuestionResponse> =
        trainingApi.postFrequentQuestions(request)

    fun voteFrequentQuestion(request: FrequentQuestionVoteRequest): Completable =
        trainingApi.voteFrequentQuestion(request)
}
