package unnamed

import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.flows.training.uimodels.NotificationsTrainingModel
import com.valvavan.rennenia.flows.training.uimodels.ReplacementTrainingModel
import com.valvavan.rennenia.flows.training.uimodels.ReviewChangesTrainingModel
import com.valvavan.rennenia.flows.training.uimodels.WeightByWeightTrainingModel

/**
 * Opens the training screen for a picking tutorial type (a TutorialType name), for the order named by the
 * "order_id" event parameter. A type that has no training pages opens nothing.
 */
class StartPickingTutorialUseCase {

    fun start(viewModel: GeneralViewModel, tutorialType: String, eventParams: Map<String, Any?>) {
        val type = TutorialType.values().firstOrNull { it.name == tutorialType } ?: return
        val pages: List<TutorialPage> = when (type) {
            TutorialType.NOTIFICATIONS -> NotificationsTrainingModel.values().toList()
            TutorialType.REVIEW_CHANGES -> ReviewChangesTrainingModel.values().toList()
            TutorialType.WEIGHT -> WeightByWeightTrainingModel.values().toList()
            TutorialType.REPLACEMENT -> ReplacementTrainingModel.values().toList()
            else -> return
        }
        viewModel.startActivity.value = startTraining(pages, type, eventParams["order_id"] as String?)
    }
}
