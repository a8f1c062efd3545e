/*
 * Gson model of one inbox chat entry, mapping snake_case JSON keys to fields. Every field is
 * nullable, including the unread message count, so callers must handle missing values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class InboxChatResponse(
    @SerializedName("chat_id") val chatId: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("unread_messages") val unreadMessages: Int?,
    @SerializedName("firebase_path") val firebasePath: String?,
    @SerializedName("order_id") val orderId: String?
)
