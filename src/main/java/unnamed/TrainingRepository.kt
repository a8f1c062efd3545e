package unnamed

import com.valvavan.rennenia.network.models.training.TrainingTutorialRequest
import com.valvavan.rennenia.network.models.training.TrainingTutorialResponse

class TrainingRepository(
    private val trainingApi: TrainingApi
) {
    /**
     * Forwards the request to the API unchanged; nothing is cached here.
     */
    fun getTrainingTutorial(
        trainingTutorialRequest: TrainingTutorialRequest
    ): ResponseSource<TrainingTutorialResponse> =
        trainingApi.trackTraining(trainingTutorialRequest)
}
