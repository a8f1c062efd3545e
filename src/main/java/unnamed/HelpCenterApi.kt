/*
 * Wraps each SupportApi request the help centre makes in the same scheduling. Every Single or
 * Completable passes through the inherited subscribe helper and then observeOn the main thread, so
 * results and errors both arrive there. Calls returned as Observable come from a Single, so they
 * emit at most one item before completing or failing. Request bodies are built here for ticket
 * comments, automation actions and order cancellation; the other calls pass their arguments
 * straight through.
 */
package unnamed

import com.valvavan.rennenia.network.models.helpCenter.AttachmentResponse
import com.valvavan.rennenia.network.models.helpCenter.AuditOrderBody
import com.valvavan.rennenia.network.models.helpCenter.CancelOrderBody
import com.valvavan.rennenia.network.models.helpCenter.Categories
import com.valvavan.rennenia.network.models.helpCenter.ExecuteAutomationActionBody
import com.valvavan.rennenia.network.models.helpCenter.LastTypificationResponse
import com.valvavan.rennenia.network.models.helpCenter.MessagesSupport
import com.valvavan.rennenia.network.models.helpCenter.NonLiveTicketBody
import com.valvavan.rennenia.network.models.helpCenter.RequestSupport
import com.valvavan.rennenia.network.models.helpCenter.RequestCallBody
import com.valvavan.rennenia.network.models.helpCenter.RequestCallResponse
import com.valvavan.rennenia.network.models.helpCenter.RequestSupportDoc
import com.valvavan.rennenia.network.models.helpCenter.SAMResponse
import com.valvavan.rennenia.network.models.helpCenter.SAMTicketBody
import com.valvavan.rennenia.network.models.helpCenter.SAMTicketResponse
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowBody
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowResponse
import com.valvavan.rennenia.network.models.helpCenter.SupportArticle
import com.valvavan.rennenia.network.models.helpCenter.SupportSection
import com.valvavan.rennenia.network.models.helpCenter.TicketCommentBody
import com.valvavan.rennenia.network.models.helpCenter.ValidateSAMOptionBody
import com.valvavan.rennenia.network.models.helpCenter.ValidateSAMOptionResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The help centre's calls (menus, articles, tickets, typifications and order actions), made
 * through SupportApi, subscribed off the main thread and answered on it (the screens' view models set their
 * LiveData from the answers).
 */
class HelpCenterApi(private val supportApi: SupportApi) : SchedulingHelper() {

    /**
     * observeOn comes after subscribeSingle, so only delivery downstream is moved to the main
     * thread, not the request itself.
     */
    private fun <T> single(single: Single<T>): Single<T> = subscribeSingle(single).observeOn(AndroidSchedulers.mainThread())

    /**
     * The same wrapping for calls with no result, where only completion or an error reaches the
     * main thread.
     */
    private fun completable(completable: Completable): Completable = subscribeCompletable(completable).observeOn(AndroidSchedulers.mainThread())

    /**
     * toObservable comes after the scheduling, so main-thread delivery is kept. The stream emits
     * one Categories value and completes, or it errors.
     */
    fun apiCategories(): Observable<Categories> =
        single(supportApi.getSupportMenu()).toObservable()

    fun getSupportSections(userType: String, appScreenId: String): Single<List<SupportSection>> =
        single(supportApi.getSupportOptions(userType, appScreenId))

    /**
     * SupportApi takes isBundle before debtReason, the reverse of this method's order. debtReason
     * may be null.
     */
    fun getSupportSectionsByFilter(
        itemId: String,
        userType: String,
        appScreenId: String,
        debtReason: String?,
        isBundle: Boolean
    ): Single<List<SupportSection>> =
        single(supportApi.getSupportOptionsForItem(itemId, userType, appScreenId, isBundle, debtReason))

    fun fetchArticle(articleId: String): Observable<SupportArticle> =
        single(supportApi.getSupportArticle(articleId)).toObservable()

    fun getSupportRequests(): Single<RequestSupport> = single(supportApi.getUserTickets())

    fun getTicket(ticketId: String): Observable<RequestSupportDoc> =
        single(supportApi.getTicket(ticketId)).toObservable()

    /**
     * The comment text is wrapped in a TicketCommentBody, so callers pass only the string.
     */
    fun replyTicket(ticketId: String, comment: String): Single<MessagesSupport> =
        single(supportApi.sendTicketComment(ticketId, TicketCommentBody(comment)))

    fun postTicket(nonLiveTicketBody: NonLiveTicketBody): Completable =
        completable(supportApi.createTicket(nonLiveTicketBody))

    /**
     * Sends the same request as postTicket through the same createTicket call.
     */
    fun createNonLiveTicket(nonLiveTicketBody: NonLiveTicketBody): Completable = postTicket(nonLiveTicketBody)

    /**
     * Multipart upload of one part with its description. The answer is a list of
     * AttachmentResponse.
     */
    fun uploadAttachment(part: MultipartBody.Part, description: RequestBody): Single<List<AttachmentResponse>> =
        single(supportApi.uploadAttachment(part, description))

    fun getLastTypification(orderId: String): Single<LastTypificationResponse> =
        single(supportApi.getLastTypification(orderId))

    fun getSAMOptions(userType: String, fatherTypification: String, orderId: String): Single<SAMResponse> =
        single(supportApi.getTypifications(userType, fatherTypification, orderId))

    fun validateSAMOption(validateSAMOptionBody: ValidateSAMOptionBody): Single<ValidateSAMOptionResponse> =
        single(supportApi.validateSamOption(validateSAMOptionBody))

    /**
     * orderId and typification are combined into one ExecuteAutomationActionBody. Only completion
     * or failure comes back.
     */
    fun executeAutomationAction(orderId: String, typification: String): Completable =
        completable(supportApi.executeAutomationAction(ExecuteAutomationActionBody(orderId, typification)))

    /**
     * Cancels the order with a charge, for the fixed reason CancelOrderBody carries.
     */
    fun cancelOrder(orderId: String): Single<Any> =
        single(supportApi.cancelOrderWithCharge(orderId, CancelOrderBody()))

    /**
     * Typed Single<Any>, so callers can rely only on success or error, not on the response
     * content.
     */
    fun sendAudit(auditOrderBody: AuditOrderBody): Single<Any> =
        single(supportApi.auditOrderTyping(auditOrderBody))

    /**
     * RequestCallBody is sent unchanged, and the RequestCallResponse is delivered on the main
     * thread.
     */
    fun requestCall(requestCallBody: RequestCallBody): Single<RequestCallResponse> =
        single(supportApi.requestCall(requestCallBody))

    fun sendTypification(samTicketBody: SAMTicketBody): Single<SAMTicketResponse> =
        single(supportApi.createSamTicket(samTicketBody))

    /**
     * ScreenFlowBody is sent unchanged, and the ScreenFlowResponse is delivered on the main thread
     * like every other call here.
     */
    fun buildScreen(screenFlowBody: ScreenFlowBody): Single<ScreenFlowResponse> =
        single(supportApi.buildScreen(screenFlowBody))
}
