/*
 * Holds the state for the non-live support screens and turns tapped list items into
 * StartActivityModel launch requests. buildActivityForViewType picks a private builder by view
 * type; each builder casts item.data to a menu, section or article and packs it into params for
 * the list or article activity. getCreatedTickets fetches tickets from helpCenterApi, keeps only
 * docs that have a ticket id, and maps them to RequestSupport. When both a filter id and a home
 * screen are set, it keeps only matching descriptions, then refills the cached requests list.
 * restoreState loads the filter id, home screen, bundle flag and debt reason from a Bundle, and
 * reset clears all of these except debtReason.
 */
package com.valvavan.rennenia.managers

import android.os.Bundle
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.helpCenter.AttachmentResponse
import com.valvavan.rennenia.network.models.helpCenter.NonLiveTicketBody
import com.valvavan.rennenia.network.models.helpCenter.RequestSupportDoc
import com.valvavan.rennenia.network.models.helpCenter.SupportMenuResponse
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveListActivity
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportArticleActivity
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportRequestsActivity
import com.valvavan.rennenia.ui.genericModel.RequestMessage
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.valvavan.rennenia.ui.genericModel.SupportSectionModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.DateUtils
import unnamed.EnvironmentConfigProvider
import unnamed.HelpCenterApi
import unnamed.ResourceProvider

class NoLiveSupportManager(
    private val resourceProvider: ResourceProvider,
    private val helpCenterApi: HelpCenterApi,
    private val environmentResolver: EnvironmentConfigProvider
) {

    /**
     * BehaviorSubject replays the last id to late subscribers. Its value is null only until the
     * first emission, because emitFilterId turns null into an empty string.
     */
    val currentFilterId: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * replaceRequests refills this same instance after each fetch, but reset and restoreState
     * assign a new list, so a reference taken earlier stops seeing updates after either call.
     */
    var requests: MutableList<RequestSupport> = mutableListOf()
        private set
    var homeScreen: String? = null
        private set
    var isBundle: Boolean = false
        private set
    var debtReason: String? = null
        private set

    /**
     * hide() exposes the stream read-only, so only this class can push ids.
     */
    fun observeFilterId(): Observable<String> = currentFilterId.hide()

    fun reset() {
        emitFilterId("")
        homeScreen = null
        isBundle = false
        requests = mutableListOf()
    }

    fun getBaseUrl(): String = environmentResolver.firstFieldId

    fun getSupportUrl(): String = environmentResolver.thirdFieldId

    fun getChatUrl(): String = environmentResolver.fifthFieldId

    /**
     * Sections are passed as null, so the list screen gets only category_title and
     * support_articles.
     */
    fun buildSectionActivity(section: SupportSectionModel): StartActivityModel {
        return buildListActivity(section.name, ArrayList(section.articles), null)
    }

    /**
     * 1 maps to a section, 2 to an article, 6 to a menu, and 3, 4 and 5 to the requests screen
     * with no params. Any other type, or an article item with nothing to show, yields null.
     */
    fun buildActivityForViewType(genericItemView: GenericItemView<*>, viewType: Int): StartActivityModel? {
        return when (viewType) {
            1 -> buildSectionActivityFromItem(genericItemView)
            2 -> buildArticleActivity(genericItemView)
            6 -> buildMenuActivity(genericItemView)
            3, 4, 5 -> StartActivityModel(NoLiveSupportRequestsActivity::class.java)
            else -> null
        }
    }

    /**
     * Both parts must hold: with filter id "A1" and homeScreen null this is false, so
     * filterRequests returns every ticket.
     */
    fun hasActiveFilter(): Boolean = !currentFilterId.value.isNullOrBlank() && hasHomeScreen()

    fun hasHomeScreen(): Boolean = !homeScreen.isNullOrBlank()

    fun getCreatedTickets(): Single<List<RequestSupport>> {
        // Docs without a ticketId are dropped before mapping. The cache is replaced only on
        // success, so an error leaves the previous requests in place.
        return helpCenterApi.getSupportRequests()
            .map { toRequestSupports(it.docs.filter { supportDoc -> supportDoc.ticketId != null }) }
            .doOnSuccess { requests -> replaceRequests(requests) }
    }

    fun sendTicket(nonLiveTicketBody: NonLiveTicketBody): Completable = helpCenterApi.createNonLiveTicket(nonLiveTicketBody)

    fun uploadAttachment(part: MultipartBody.Part, description: RequestBody): Single<List<AttachmentResponse>> {
        return helpCenterApi.uploadAttachment(part, description)
    }

    fun restoreState(bundle: Bundle) {
        // A missing ITEM_ID key gives null, which is emitted as "" and so clears any active
        // filter.
        emitFilterId(bundle.getString("ITEM_ID"))
        homeScreen = bundle.getString("HOME_SCREEN")
        isBundle = bundle.getBoolean("IS_BUNDLE")
        // debtReason is overwritten only when the key is present; otherwise the earlier value
        // stays.
        bundle.getString("DEBT_REASON")?.let { debtReason = it }
        requests = mutableListOf()
    }

    private fun emitFilterId(value: String?) = currentFilterId.onNext(value.orEmpty())

    private fun buildMenuActivity(item: GenericItemView<*>): StartActivityModel {
        // Throws ClassCastException if the item does not hold a SupportMenuResponse. Articles are
        // passed as null, so the screen receives support_sections.
        val menu = item.data as SupportMenuResponse
        return buildListActivity(menu.name, null, menu.sections.mapTo(ArrayList()) { SupportSectionModel(it) })
    }

    private fun buildSectionActivityFromItem(item: GenericItemView<*>): StartActivityModel {
        val section = item.data as SupportSectionModel
        return buildListActivity(section.name, ArrayList(section.articles), null)
    }

    private fun buildArticleActivity(item: GenericItemView<*>): StartActivityModel? {
        // A section with no articles gives null here, and the caller then returns no activity.
        val firstArticle = getFirstArticle(item) ?: return null
        return StartActivityModel(
            NoLiveSupportArticleActivity::class.java,
            mapOf("article" to firstArticle)
        )
    }

    /**
     * Example: name "Payments" with two articles and null sections gives {category_title,
     * support_articles}; null articles with three sections gives {category_title,
     * support_sections}.
     */
    private fun buildListActivity(
        name: String,
        articles: ArrayList<SupportArticleModel>? = null,
        sections: ArrayList<SupportSectionModel>? = null
    ): StartActivityModel {
        val params = mutableMapOf<String, Any>()
        params["category_title"] = name
        // Sections are added when there are no articles or the articles key was not set before
        if (articles == null || params.put("support_articles", articles) == null) {
            if (sections != null) {
                params.put("support_sections", sections)
            }
        }
        return StartActivityModel(NoLiveListActivity::class.java, params)
    }

    private fun getFirstArticle(item: GenericItemView<*>): SupportArticleModel? {
        return when {
            item.data is SupportArticleModel -> item.data as SupportArticleModel
            item.data is SupportSectionModel -> (item.data as SupportSectionModel).articles.firstOrNull()
            else -> null
        }
    }

    /**
     * A null result from the date conversion is stored as an empty createdAt rather than null.
     */
    private fun toRequestSupports(docs: List<RequestSupportDoc>): List<RequestSupport> {
        return filterRequests(docs.map {
            RequestSupport(
                id = it.ticketId,
                description = it.comment.body,
                subject = it.subject,
                status = it.status,
                createdAt = DateUtils.convertDate(
                    it.timestamp, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm"
                ).orEmpty(),
                orderId = it.orderId,
                messages = it.messages.map { message ->
                    RequestMessage(
                        direction = message.direction,
                        text = message.text,
                        sentAt = message.sentAt
                    )
                }
            )
        })
    }

    /**
     * This is a substring match on description: filter "A1" keeps "order A1 late". A null
     * description never matches.
     */
    private fun filterRequests(list: List<RequestSupport>): List<RequestSupport> =
        if (hasActiveFilter()) list.filter { it.description?.contains(currentFilterId.value.toString()) == true }
        else list

    /**
     * The list is cleared and refilled in place rather than reassigned, so holders of the current
     * reference see the new tickets.
     */
    private fun replaceRequests(list: List<RequestSupport>) {
        requests.clear()
        requests.addAll(list)
    }
}
