/*
 * Gson request body for a widget image upload in a support chat. SerializedName fixes the JSON
 * keys, which mix camelCase and snake_case.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WidgetImageUploadSupportChatBody(
    @SerializedName("messageId") val messageId: String,
    @SerializedName("widgetId") val widgetId: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("key") val key: String,
    @SerializedName("chat_type") val chatType: String,
    @SerializedName("widgetResponse") val widgetResponse: WidgetImageUploadResponse,
    @SerializedName("chat_id") val chatId: String
)
