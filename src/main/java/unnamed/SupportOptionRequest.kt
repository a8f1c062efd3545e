/*
 * Gson model for a support chat widget response. Each field is written under its SerializedName
 * key, which mixes camelCase and snake_case, and closeChat defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SupportOptionRequest(
  @SerializedName("messageId") val messageId: String,
  @SerializedName("chat_type") val chatType: String,
  @SerializedName("widgetResponse") val widgetResponse: OptionList,
  @SerializedName("key") val key: String,
  @SerializedName("widgetId") val widgetId: String,
  @SerializedName("order_id") val orderId: String,
  @SerializedName("chat_id") val chatId: String,
  @SerializedName("close_chat") val closeChat: Boolean? = null
)
