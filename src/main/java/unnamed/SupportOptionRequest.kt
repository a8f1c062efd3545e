package unnamed

/**
 * Each field is serialized under the name in its annotation. closeChat defaults to null.
 */
data class SupportOptionRequest(
  @ih6("messageId") val messageId: String,
  @ih6("chat_type") val chatType: String,
  @ih6("widgetResponse") val widgetResponse: OptionList,
  @ih6("key") val key: String,
  @ih6("widgetId") val widgetId: String,
  @ih6("order_id") val orderId: String,
  @ih6("chat_id") val chatId: String,
  @ih6("close_chat") val closeChat: Boolean? = null
)
