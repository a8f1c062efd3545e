package unnamed

/**
 * Data class that serves as message request.
 */
data class MessageRequest(
        @JsonKey("order_id") private val orderId: String? = "",
        @JsonKey("type") private val type: String = "",
        @JsonKey("audioFileName") private val audioFileName: String? = "",
        @JsonKey("data") private val data: String = "",
        @JsonKey("data_type") private val dataType: String? = "",
        @JsonKey("widget") private val widget: ChatWidget? = null,
        @JsonKey("duration") private val duration: Long? = 0L,
        @JsonKey("receiver_id") private val receiverId: Long? = 0L,
        @JsonKey("receiver_type") private val receiverType: String? = "",
        @JsonKey("chat_type") val chatType: String = "",
        @JsonKey("key") private val key: String? = "",
        @JsonKey("name") private val name: String? = "",
        @JsonKey("sender_type") private val senderType: String? = "",
        @JsonKey("label_names") private val labelNames: ArrayList<String>? = null,
        @JsonKey("article_id") private val articleId: String? = "",
        @JsonKey("viewed") private val viewed: Boolean? = false,
        @JsonKey("chat_id") private val chatId: String? = null,
        @JsonKey("sender_id") private val senderId: String? = null,
        @JsonKey("allow_reply") private val allowReply: AllowReply? = null
)
