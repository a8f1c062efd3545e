/*
 * Sends a helpful-or-not vote for one frequently asked question and publishes the outcome as
 * LiveData. selectQuestion must run first, since it stores the id, title and analytics data that
 * sendVote and the analytics event read. A successful vote updates three LiveData values and then
 * logs an event; a failed one only reaches showServiceError.
 */
package com.valvavan.rennenia.flows.training.viewmodels

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.network.models.training.FrequentQuestionVoteRequest
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionAnalyticsModel
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionItemModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.FrequentQuestionApi
import unnamed.TenderoAnalyticsEvents

class FrequentQuestionsStepsViewModel (
  private val frequentQuestionApi: FrequentQuestionApi,
  private val analyticsManager: TenderoAnalyticsEvents
): AndroidViewModel() {

  /**
   * Stays 0 until selectQuestion sets it, so a vote sent earlier carries id 0.
   */
  private var questionId: Long = 0
  private val yesVoteResult = PublishLiveData(false)
  private val noVoteResult = PublishLiveData(false)
  private val voteSent = PublishLiveData(false)
  lateinit var title: String
  private lateinit var analyticsModel: FrequentQuestionAnalyticsModel

  /**
   * Reads the lateinit title and analyticsModel, so it throws if selectQuestion was never called;
   * the vote goes out as the text YES or NO.
   */
  private fun trackVote(vote: Boolean) {
    analyticsManager.trackPickingEvent(PickingAnalyticsEvents.SelectIsHelpful(
        orderId = analyticsModel.orderId,
        productId = analyticsModel.productId,
        storeType = analyticsModel.storeType,
        vertical = analyticsModel.vertical,
        isHelpful = if (vote) "YES" else "NO",
        faq = title
    ))
  }

  /**
   * The two results are always opposite: a true vote gives yes true and no false, and voteSent
   * becomes true either way.
   */
  private fun applyVoteResult (vote: Boolean){
    yesVoteResult.value = vote
    noVoteResult.value = !vote
    voteSent.value = true
    trackVote(vote)
  }

  fun selectQuestion (frequentQuestionItemModel: FrequentQuestionItemModel,
                      frequentQuestionAnalyticsModel: FrequentQuestionAnalyticsModel){
       title = frequentQuestionItemModel.title
       questionId = frequentQuestionItemModel.id.toLong()

       analyticsModel = frequentQuestionAnalyticsModel
  }

  fun getNoVoteResult(): LiveData<Boolean> = noVoteResult

  fun getYesVoteResult(): LiveData<Boolean> = yesVoteResult

  fun getVoteSent(): LiveData<Boolean> = voteSent

  /**
   * The request carries the vote and its negation, so a true vote sends questionId, true, false;
   * nothing changes locally until the call succeeds.
   */
  fun sendVote(vote: Boolean) {
    subscriptions.add(
      baseSubscriptionsCompletable (
        frequentQuestionApi.voteFrequentQuestion(FrequentQuestionVoteRequest(questionId, vote, !vote)))
          .subscribe({
            applyVoteResult(vote = vote)
          }, { throwable ->
            showServiceError(throwable)
          })
    )
  }
}
