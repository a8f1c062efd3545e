/*
 * Holds a support chat's order header under Gson field names and maps the order state to a
 * localized status label.
 */
package unnamed

import android.content.Context
import com.google.gson.annotations.SerializedName

data class SupportChatHeader(
    @SerializedName("id") val orderId: String?,
    @SerializedName("state") private val orderState: String?,
    @SerializedName("store") val store: Store?,
    @SerializedName("store_logo") val logo: String?
) {
    fun getStatusText(context: Context): String {
        // Only finished and pending_review read as delivered. Any other state, including null,
        // reads as in course.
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
