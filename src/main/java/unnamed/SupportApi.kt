/*
 * Declares the support endpoints as a Retrofit interface: help-center menus, options and articles,
 * user tickets and their messages, typifications and automation actions, screen building,
 * attachment upload, call requests, and order audit and cancellation. Each call returns an RxJava
 * Single, or a Completable where no reply body is read, so no request is sent until it is
 * subscribed. The paths are relative, so the base URL comes from the Retrofit instance that builds
 * this interface.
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
import com.valvavan.rennenia.network.models.helpCenter.RequestCallBody
import com.valvavan.rennenia.network.models.helpCenter.RequestCallResponse
import com.valvavan.rennenia.network.models.helpCenter.RequestSupport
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
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SupportApi {
    @GET("support-actions-manager/help-center/rt/support-menu")
    fun getSupportMenu(): Single<Categories>

    /**
     * userType and appScreenId go as query parameters, and the reply is a list of sections.
     */
    @GET("support-actions-manager/help-center/rt/support-options")
    fun getSupportOptions(
        @Query("userType") userType: String,
        @Query("appScreenId") appScreenId: String,
    ): Single<List<SupportSection>>

    /**
     * debtReason may be null, and Retrofit leaves a null query parameter out of the URL, so the
     * request then goes without it.
     */
    @GET("support-actions-manager/help-center/rt/support-options/{item_id}")
    fun getSupportOptionsForItem(
        @Path("item_id") itemId: String,
        @Query("userType") userType: String,
        @Query("appScreenId") appScreenId: String,
        @Query("isBundle") isBundle: Boolean,
        @Query("debtReason") debtReason: String?,
    ): Single<List<SupportSection>>

    @GET("support-actions-manager/help-center/rt/support-options/article/{article_id}")
    fun getSupportArticle(
        @Path("article_id") articleId: String,
    ): Single<SupportArticle>

    /**
     * Page and limit are fixed in the path, so only the first 500 tickets are requested and no
     * other page can be asked for.
     */
    @GET("api/ticket-manager/tickets/user?page=1&limit=500")
    fun getUserTickets(): Single<RequestSupport>

    @GET("api/ticket-manager/tickets/{ticket_id}")
    fun getTicket(
        @Path("ticket_id") ticketId: String,
    ): Single<RequestSupportDoc>

    /**
     * The ticket id goes in the path and the message goes in the JSON body; the reply is read as
     * MessagesSupport.
     */
    @POST("api/ticket-manager/tickets/{ticket_id}/user-messages")
    fun sendTicketComment(
        @Path("ticket_id") ticketId: String,
        @Body ticketCommentBody: TicketCommentBody,
    ): Single<MessagesSupport>

    /**
     * As a Completable, this reports only success or failure, and any response body is discarded.
     */
    @POST("api/ticket-manager/tickets")
    fun createTicket(
        @Body nonLiveTicketBody: NonLiveTicketBody,
    ): Completable

    /**
     * The 2 in the path is fixed, so only the order id varies.
     */
    @GET("support-actions-manager/typifications/last-open/2/{order_id}")
    fun getLastTypification(
        @Path("order_id") orderId: String,
    ): Single<LastTypificationResponse>

    @POST("support-actions-manager/flow-actions/execute")
    fun executeAutomationAction(
        @Body executeAutomationActionBody: ExecuteAutomationActionBody,
    ): Completable

    /**
     * userType and fatherTypification fill the two path segments, and the order id goes as a query
     * parameter.
     */
    @GET("support-actions-manager/{user_type}/typifications/{father_typification}")
    fun getTypifications(
        @Path("user_type") userType: String,
        @Path("father_typification") fatherTypification: String,
        @Query("orderId") orderId: String,
    ): Single<SAMResponse>

    /**
     * This path is under realtime-interface rather than support-actions-manager, yet the reply is
     * read as SAMTicketResponse.
     */
    @POST("realtime-interface/notification")
    fun createSamTicket(
        @Body samTicketBody: SAMTicketBody,
    ): Single<SAMTicketResponse>

    @POST("support-actions-manager/typifications/validate")
    fun validateSamOption(
        @Body validateSAMOptionBody: ValidateSAMOptionBody,
    ): Single<ValidateSAMOptionResponse>

    @POST("api/support-flows/screens/build-screen")
    fun buildScreen(
        @Body screenFlowBody: ScreenFlowBody,
    ): Single<ScreenFlowResponse>

    /**
     * This is a multipart request: file must be a complete part that carries its own name, and
     * requestBody is sent as the part named attachment.
     */
    @Multipart
    @POST("api/ticket-manager/tickets/attachment")
    fun uploadAttachment(
        @Part file: MultipartBody.Part,
        @Part("attachment") requestBody: RequestBody,
    ): Single<List<AttachmentResponse>>

    @POST("api/communication-proxy/order-proxy-session/create")
    fun requestCall(
        @Body requestCallBody: RequestCallBody,
    ): Single<RequestCallResponse>

    /**
     * The reply is typed as Any, so callers get no model for it, only success or error.
     */
    @POST("lupe/crm-sk/api/audit/order/typing/mobile")
    fun auditOrderTyping(
        @Body auditOrderBody: AuditOrderBody,
    ): Single<Any>

    /**
     * This is a PUT with the order id in the path and the cancellation details in the body; its
     * reply is also typed as Any.
     */
    @PUT("api/orders/{order_id}/update/cancel_by_sk_with_charge")
    fun cancelOrderWithCharge(
        @Path("order_id") orderId: String,
        @Body cancelOrderBody: CancelOrderBody,
    ): Single<Any>
}
