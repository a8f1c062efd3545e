/*
 * Gson request body for a chat widget answer. Every field is optional, and the chat fields are
 * serialized as chat_id and chat_type.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WidgetRequest(
        @SerializedName("orderId") val orderId: String? = null,
        @SerializedName("messageId") val messageId: String? = null,
        @SerializedName("widgetId") val widgetId: String? = null,
        @SerializedName("key") val key: String? = null,
        @SerializedName("chat_id") val chatId: String? = null,
        @SerializedName("chat_type") val chatType: String? = null,
        @SerializedName("widgetResponse") val widgetResponse: OptionPayload? = null
)
