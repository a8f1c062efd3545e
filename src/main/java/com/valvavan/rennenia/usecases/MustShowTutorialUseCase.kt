/*
 * Asks the training repository whether a tutorial applies to an event, then calls back with the
 * event key or calls the no-tutorial callback. The request joins the view model's subscriptions,
 * and its result is observed on the Android main thread, so both callbacks run there.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.network.models.training.TrainingTutorialRequest
import com.valvavan.rennenia.network.models.training.TrainingTutorialResponse
import com.valvavan.rennenia.viewModels.AndroidViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.NullaryCallback
import unnamed.TrainingRepository

class MustShowTutorialUseCase(private val trainingController: TrainingRepository) {
    /**
     * True when any returned item's provider equals just_in_time, ignoring case; an empty item
     * list gives false.
     */
    private fun hasJustInTimeItem(trainingTutorialResponse: TrainingTutorialResponse): Boolean {
        return trainingTutorialResponse.items.any { it.provider.equals("just_in_time", true) }
    }

    fun requestTutorial(
        viewModel: AndroidViewModel,
        tutorialId: String? = null,
        eventKey: String,
        onShowTutorial: (String) -> Unit,
        onNoTutorial: NullaryCallback<Unit>? = null
    ) {
        // A non-numeric tutorialId makes toLong() throw here, before any request starts. A null id
        // sends no order id.
        viewModel.subscriptions.add(
            viewModel.baseSubscriptionsObservable(
                trainingController
                    .getTrainingTutorial(
                        trainingTutorialRequest = TrainingTutorialRequest(
                            orderId = tutorialId?.toLong(),

                            eventKey = eventKey
                        )
                    ).observeOn(AndroidSchedulers.mainThread())
            ).subscribe({ response ->
                if (hasJustInTimeItem(response)) onShowTutorial(eventKey) else onNoTutorial?.invoke()
            }, {
                // A failed request is handled like a response with no just-in-time item, so
                // callers see no error.
                onNoTutorial?.invoke()
            })
        )
    }
}
