package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A shopper's answer to a support chat widget, sent to the backend with the chat it belongs to.
 */
data class ChatOptionEvent(
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("message_id") val messageId: String? = null,
    @SerializedName("widget_name") val widgetName: String? = null,
    @SerializedName("payload") val payload: OptionPayload? = null,
    @SerializedName("chat_key") val chatKey: String? = null,
    @SerializedName("chat_id") val chatId: String? = null,
    @SerializedName("path") val path: String? = null
)
