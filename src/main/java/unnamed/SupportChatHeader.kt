package unnamed

import android.content.Context

data class SupportChatHeader(
    @JsonKey("id") val orderId: String?,
    @JsonKey("state") private val orderState: String?,
    @JsonKey("store") val store: Store?,
    @JsonKey("store_logo") val logo: String?
) {
    fun getStatusText(context: Context): String {
        // Only finished and pending_review read as delivered; any other state, including null,
        // shows as in course.
        return when (orderState) {
            "finished", "pending_review" -> {
                context.getString(SupportChatStrings.support_chat_status_delivered)
            }
            else -> {
                context.getString(SupportChatStrings.support_chat_status_in_course)
            }
        }
    }
}
