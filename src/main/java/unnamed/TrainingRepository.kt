/*
 * Passes a tutorial request straight to trackTraining and returns its RxJava Observable without
 * caching or transforming it.
 */
package unnamed

import com.valvavan.rennenia.network.models.training.TrainingTutorialRequest
import com.valvavan.rennenia.network.models.training.TrainingTutorialResponse
import io.reactivex.Observable

class TrainingRepository(
    private val trainingApi: TrainingApi
) {
    fun getTrainingTutorial(
        trainingTutorialRequest: TrainingTutorialRequest
    ): Observable<TrainingTutorialResponse> =
        trainingApi.trackTraining(trainingTutorialRequest)
}
