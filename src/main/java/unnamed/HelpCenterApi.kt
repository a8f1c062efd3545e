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
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The help centre's calls (menus, articles, tickets, typifications and order actions), made
 * through SupportApi, subscribed off the main thread and answered on it (the screens' view models set their
 * LiveData from the answers).
 */
class HelpCenterApi(private val supportApi: SupportApi) : SchedulingHelper() {

    private fun <T> single(single: ap6<T>): ap6<T> = subscribeSingle(single).observeOn(AndroidSchedulers.mainThread())

    private fun completable(completable: dv0): dv0 = subscribeCompletable(completable).observeOn(AndroidSchedulers.mainThread())

    fun apiCategories(): Observable<Categories> =
        single(supportApi.getSupportMenu()).toObservable()

    fun getSupportSections(userType: String, appScreenId: String): ap6<List<SupportSection>> =
        single(supportApi.getSupportOptions(userType, appScreenId))

    fun getSupportSectionsByFilter(
        itemId: String,
        userType: String,
        appScreenId: String,
        debtReason: String?,
        isBundle: Boolean
    ): ap6<List<SupportSection>> =
        single(supportApi.getSupportOptionsForItem(itemId, userType, appScreenId, isBundle, debtReason))

    fun fetchArticle(articleId: String): Observable<SupportArticle> =
        single(supportApi.getSupportArticle(articleId)).toObservable()

    fun getSupportRequests(): ap6<RequestSupport> = single(supportApi.getUserTickets())

    fun getTicket(ticketId: String): Observable<RequestSupportDoc> =
        single(supportApi.getTicket(ticketId)).toObservable()

    fun replyTicket(ticketId: String, comment: String): ap6<MessagesSupport> =
        single(supportApi.sendTicketComment(ticketId, TicketCommentBody(comment)))

    fun postTicket(nonLiveTicketBody: NonLiveTicketBody): dv0 =
        completable(supportApi.createTicket(nonLiveTicketBody))

    fun createNonLiveTicket(nonLiveTicketBody: NonLiveTicketBody): dv0 = postTicket(nonLiveTicketBody)

    fun uploadAttachment(part: MultipartBody.Part, description: RequestBody): ap6<List<AttachmentResponse>> =
        single(supportApi.uploadAttachment(part, description))

    fun getLastTypification(orderId: String): ap6<LastTypificationResponse> =
        single(supportApi.getLastTypification(orderId))

    fun getSAMOptions(userType: String, fatherTypification: String, orderId: String): ap6<SAMResponse> =
        single(supportApi.getTypifications(userType, fatherTypification, orderId))

    fun validateSAMOption(validateSAMOptionBody: ValidateSAMOptionBody): ap6<ValidateSAMOptionResponse> =
        single(supportApi.validateSamOption(validateSAMOptionBody))

    fun executeAutomationAction(orderId: String, typification: String): dv0 =
        completable(supportApi.executeAutomationAction(ExecuteAutomationActionBody(orderId, typification)))

    /**
     * Cancels the order with a charge, for the fixed reason CancelOrderBody carries.
     */
    fun cancelOrder(orderId: String): ap6<Any> =
        single(supportApi.cancelOrderWithCharge(orderId, CancelOrderBody()))

    fun sendAudit(auditOrderBody: AuditOrderBody): ap6<Any> =
        single(supportApi.auditOrderTyping(auditOrderBody))

    fun requestCall(requestCallBody: RequestCallBody): ap6<RequestCallResponse> =
        single(supportApi.requestCall(requestCallBody))

    fun sendTypification(samTicketBody: SAMTicketBody): ap6<SAMTicketResponse> =
        single(supportApi.createSamTicket(samTicketBody))

    fun buildScreen(screenFlowBody: ScreenFlowBody): ap6<ScreenFlowResponse> =
        single(supportApi.buildScreen(screenFlowBody))
}
