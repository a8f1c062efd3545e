package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Data class that serves as message request.
 */
data class MessageRequest(
        @SerializedName("order_id") private val orderId: String? = "",
        @SerializedName("type") private val type: String = "",
        @SerializedName("audioFileName") private val audioFileName: String? = "",
        @SerializedName("data") private val data: String = "",
        @SerializedName("data_type") private val dataType: String? = "",
        @SerializedName("widget") private val widget: ChatWidget? = null,
        @SerializedName("duration") private val duration: Long? = 0L,
        @SerializedName("receiver_id") private val receiverId: Long? = 0L,
        @SerializedName("receiver_type") private val receiverType: String? = "",
        @SerializedName("chat_type") val chatType: String = "",
        @SerializedName("key") private val key: String? = "",
        @SerializedName("name") private val name: String? = "",
        @SerializedName("sender_type") private val senderType: String? = "",
        @SerializedName("label_names") private val labelNames: ArrayList<String>? = null,
        @SerializedName("article_id") private val articleId: String? = "",
        @SerializedName("viewed") private val viewed: Boolean? = false,
        @SerializedName("chat_id") private val chatId: String? = null,
        @SerializedName("sender_id") private val senderId: String? = null,
        @SerializedName("allow_reply") private val allowReply: AllowReply? = null
)
