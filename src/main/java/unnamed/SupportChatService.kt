/*
 * Declares the support-chat HTTP calls as a Retrofit interface, each returning an RxJava Single
 * for a decoded response or a Completable when only success or failure matters, so a request runs
 * only once it is subscribed. Paths resolve against the Retrofit base URL, except getServerTime,
 * whose leading slash resolves it against the host root.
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

interface SupportChatService {

  @GET("api/support-chats/")
  fun getSupportChats(
    @Query("path") path: String
  ): Single<SupportChat>

  @PUT("api/support-chats/")
  fun updateSupportChat(
    @Body sendWidgetRequest: ChatOptionEvent
  ): Completable

  @GET("api/support-order/{orderId}")
  fun getSupportOrder(
    @Path("orderId") orderId: String
  ): Single<SupportChatHeader>

  @POST("api/support-chats/")
  fun createSupportChat(@Body body: MessageRequest): Completable

  /** The help centre version that the split gives this user, live or not. */
  @POST("support-ab-proxy/split/HELP_CENTER_VERSION")
  fun getHelpCenterVersion(@Query("is_live") isLive: Boolean): Single<HelpCenterVersionSplitConfig>

  @POST("api/support-chats/messages-read")
  fun markMessagesRead(@Body chatId: Map<String, String>): Completable

  @POST("api/support-chats/invalidate-timer")
  fun invalidateTimer(@Body mapOf: Map<String, String>): Completable

  /**
   * Sends both parts in one multipart request, and a null provider leaves the query parameter out.
   */
  @Multipart
  @POST("api/support-attachments/multiple")
  fun uploadAttachments(
    @Part requestBody: MultipartBody.Part,
    @Part body: MultipartBody.Part,
    @Query("provider") provider: String?
  ): Single<AttachmentUploadResponse>

  @GET("realtime-interface/firebase/status")
  fun getFirebaseStatus(): Single<FirebaseStatus>


  @GET("/api/support-chats/server-time")
  fun getServerTime(): Single<SupportChatServerTime>
}
