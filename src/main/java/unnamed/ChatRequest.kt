package unnamed

/**
 * A shopper's answer to a chat widget, sent back with the message and chat it answers.
 */
data class ChatRequest(
    @SerializedName("messageId") val messageId: String?,
    @SerializedName("chat_type") val chatType: String,
    @SerializedName("widgetResponse") val widgetResponse: ChatRequestParams,
    @SerializedName("key") val key: String,
    @SerializedName("widgetId") val widgetId: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("chat_id") val chatId: String?
)
