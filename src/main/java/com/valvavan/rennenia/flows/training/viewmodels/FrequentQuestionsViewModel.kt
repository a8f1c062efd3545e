/*
 * Loads the frequently asked questions for a set of category ids and exposes them, or a load
 * failure, as LiveData. loadQuestions stores the ids and analytics data, then starts the request,
 * whose response is mapped into FrequentQuestionItemModel values with their steps. openQuestion
 * logs an analytics event and sets startActivity from startFrequentQuestionSteps, so it relies on
 * loadQuestions having set analyticsModel.
 */
package com.valvavan.rennenia.flows.training.viewmodels

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.network.models.training.FrequentQuestionRequest
import com.valvavan.rennenia.network.models.training.FrequentQuestionResponse
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionAnalyticsModel
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionItemModel
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionStepsModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.startFrequentQuestionSteps
import unnamed.FrequentQuestionApi
import unnamed.TenderoAnalyticsEvents
import unnamed.ValueLiveData

class FrequentQuestionsViewModel (
  private val frequentQuestionApi: FrequentQuestionApi,
  private val analyticsManager: TenderoAnalyticsEvents
): AndroidViewModel() {

  private val items = ValueLiveData<List<FrequentQuestionItemModel>>()
  private val loadError = PublishLiveData(false)
  private lateinit var categoryIds: List<Long>
  private lateinit var analyticsModel: FrequentQuestionAnalyticsModel

  /**
   * Builds one item per training, in response order, and one step model per step with its
   * description and index; for example two trainings with three steps each give a list of two
   * items holding three steps apiece. The whole list replaces items, so an empty response sets an
   * empty list.
   */
  private fun handleFrequentQuestionResponse(frequentQuestionResponse: FrequentQuestionResponse) {
    val itemsModel = frequentQuestionResponse.trainings.map {
        FrequentQuestionItemModel(
            id = it.id,
            steps = it.steps.map{step-> FrequentQuestionStepsModel(
                      step.description,
                      step.index)
            },
            title = it.title,
            trainingCategoryId = it.trainingCategoryId
        ) }
    items.value = itemsModel
  }

  private fun subscribeCategories (){
    subscriptions.add (
        baseSubscriptionsObservable (frequentQuestionApi
            .getFrequentQuestions(FrequentQuestionRequest(categoryIds)))
            .subscribe ({ frequentQuestionResponse ->
                handleFrequentQuestionResponse(frequentQuestionResponse)
              }, {
                // The throwable is dropped; only this flag tells the view that loading failed, and
                // items keeps its previous value.
                loadError.value = true
              })
    )
  }

  private fun trackQuestionOpened (title: String) {
    analyticsManager.trackPickingEvent(
        PickingAnalyticsEvents.ViewFrequentQuestionPage(
            orderId = analyticsModel.orderId,
            productId = analyticsModel.productId,
            storeType = analyticsModel.storeType,
            vertical = analyticsModel.vertical,
            faq = title)
    )
  }

  fun loadQuestions(categoriesIds: List<Long>, frequentQuestionAnalyticsModel: FrequentQuestionAnalyticsModel) {
    categoryIds = categoriesIds
    analyticsModel = frequentQuestionAnalyticsModel
    subscribeCategories()
  }

  fun getLoadError(): LiveData<Boolean> = loadError

  fun getItems(): LiveData<List<FrequentQuestionItemModel>> = items

  fun openQuestion(frequentQuestionItemModel: FrequentQuestionItemModel) {
    trackQuestionOpened(frequentQuestionItemModel.title)
    startActivity.value =
        startFrequentQuestionSteps(frequentQuestionItemModel, analyticsModel)

  }
}
