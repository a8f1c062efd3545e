/*
 * Declares the support chat HTTP endpoints as a Retrofit interface, using RxJava Single for calls
 * that return a body and Completable for calls that only report success or failure.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SupportChatApi {

    @POST("api/cns-gateway-ms/support-chats/invalidate-timer/")
    fun invalidateTimer(@Body body: InvalidateTimerBody): Completable

    @POST("realtime-interface/chat/")
    fun sendRealtimeMessage(@Body message: Message): Single<Message>

    /**
     * Callers that omit contactSource send live.
     */
    @GET("api/support-chats/")
    fun getOrderChatV2(
        @Query("order_id") orderId: String,
        @Query("chat_type") chatType: String,
        @Query("contact_source") contactSource: String = "live"
    ): Single<SupportChatsResponse>


    /**
     * Because of the leading slash, Retrofit resolves this path from the host root instead of
     * appending it to the base URL's path.
     */
    @GET("/realtime-interface/orders/{order_id}/chats")
    fun getOrderChats(
        @Path("order_id") orderId: String,
        @Query("chat_type") chatType: String
    ): Single<List<Message>>

    /**
     * Shares its POST path with createSupportChat; the two differ only in body type and in whether
     * a response body is read.
     */
    @POST("api/support-chats/")
    fun createAutomaticSupportChat(@Body automaticSupportBody: AutomaticSupportBody): Completable

    @POST("api/support-chats/")
    fun createSupportChat(@Body message: Message): Single<MessageCreatedResponse>

    /**
     * Shares its PUT path with uploadWidgetImage, distinguished only by the body type sent.
     */
    @PUT("api/support-chats/")
    fun updateSupportChat(@Body request: SupportOptionRequest): Completable

    @PUT("api/support-chats/")
    fun uploadWidgetImage(@Body widgetImageUploadSupportChatBody: WidgetImageUploadSupportChatBody): Completable

    /**
     * Sends a single multipart file part, with provider passed as a query parameter rather than as
     * a part.
     */
    @Multipart
    @POST("api/support-attachments/multiple")
    fun uploadSupportAttachments(
        @Part file: MultipartBody.Part,
        @Query("provider") provider: String
    ): Single<SupportAttachmentsResponse>


    @POST("support-ab-proxy/split/CHAT_VERSION")
    fun splitChatVersion(
        @Query("chat_type") chatType: String,
        @Body body: BodyChatVersion
    ): Single<ChatVersionResponse>

    @PUT("realtime-interface/chat/{message_id}/ack")
    fun ackMessage(@Path("message_id") messageId: String): Completable

    @POST("api/support-chats/messages-read")
    fun markMessagesRead(@Body chatId: CloseChatBody): Completable

    @GET("api/support-chats/server-time")
    fun getServerTime(): Single<ServerTime>
}
