/*
 * Posts a support ticket built from an article and the current profile, and loads a help center
 * article, publishing results through LiveData fields. Both network calls add their subscription
 * to the inherited subscriptions and send failures to showServiceError. A loaded article is
 * rebuilt with its url extended by a token and language before it reaches article. errorMessage
 * changes only through setErrorMessage.
 */
package com.valvavan.rennenia.viewModels.support.nolive

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.network.models.helpCenter.CommentModel
import com.valvavan.rennenia.network.models.helpCenter.NonLiveTicketBody
import com.valvavan.rennenia.network.models.helpCenter.RequesterModel
import com.valvavan.rennenia.network.models.helpCenter.SupportArticle
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import java.util.Locale
import unnamed.AppPreferences
import unnamed.BaseAnalyticsViewModel
import unnamed.HelpCenterApi
import unnamed.PreferenceKeys
import unnamed.TenderoAnalyticsEvents
import unnamed.ValueLiveData

class NoLiveSupportArticleViewModel
internal constructor(
    private val helpCenterApi: HelpCenterApi,
    private val profileManager: BaseProfileManager,
    private val prefsManager: AppPreferences,
    valvavanAnalyticsManager: TenderoAnalyticsEvents
) : BaseAnalyticsViewModel(valvavanAnalyticsManager) {

    private val article = ValueLiveData<SupportArticleModel>()
    private val errorMessage = ValueLiveData<String>()
    private val ticketCreated = ValueLiveData<Boolean>()

    fun createTicket(article: SupportArticleModel, ticketDescription: String) {

        val requesterId = profileManager.profileId.toLong()

        // A missing profile, email or name gives empty strings in the requester instead of nulls.
        val requester = RequesterModel(profileManager.profile?.email ?: "", profileManager.profile?.name ?: "")
        // The description is sent with an empty second list.
        val comment = CommentModel(ticketDescription, listOf())

        // Arguments are passed by position, so their order must match the NonLiveTicketBody
        // constructor.
        val ticket = NonLiveTicketBody(
            article.id,
            comment,
            listOf(),
            article.title,
            article.labelNames,
            requesterId,
            requester
        )

        // Success only ever sets ticketCreated to true; nothing here sets it back to false.
        val option = helpCenterApi.postTicket(ticket).baseSubscriptionsCompletable()
            .subscribe(
                { ticketCreated.value = true },
                { t -> showServiceError(t) }
            )

        // Kept with the view model's other subscriptions so the base class can manage its
        // lifetime.
        subscriptions.add(option)
    }

    fun getTicketCreated(): LiveData<Boolean> {
        return ticketCreated
    }

    fun getErrorMessage(): ValueLiveData<String> {
        return errorMessage
    }

    fun loadArticle(article: SupportArticleModel) {
        // Only the id of the given model is used; the fetched article replaces the rest of its
        // fields.
        val option = helpCenterApi.fetchArticle(article.id).baseSubscriptionsObservable()
            .subscribe(
                { a ->
                    creataeSupportArticle(a)
                })
            { t ->
                showServiceError(t)
            }

        subscriptions.add(option)

    }

    fun getArticle(): LiveData<SupportArticleModel> {
        return article
    }

    fun setErrorMessage(message: String?) {
        // A null message is stored as an empty string, so observers never get null from this call.
        errorMessage.value = message ?: ""
    }

    // Parameters are joined with "?" after a url with no query, else with "&". Empty or invalid urls come back
    // unchanged, with no token or language. Example: "x?a=1" with UID preference T and locale
    // language "es" becomes "x?a=1&token=T&language=es".
    private fun appendTokenAndLanguage(url: String): String {
        return if (url.isNotEmpty() && URLUtil.isValidUrl(url)) "$url${if (url.contains('?')) "&" else "?"}token=${prefsManager.getString(
            PreferenceKeys.UID)}&language=${Locale.getDefault().language}"
        else url
    }

    // A null body becomes an empty string, and the url gains the token and language parameters.
    private fun creataeSupportArticle(a: SupportArticle) {
        article.value = SupportArticleModel(a.articleId, appendTokenAndLanguage(a.url), a.title,
            a.body ?: "", a.labelNames)
    }
}
