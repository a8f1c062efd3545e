package unnamed

/**
 * All fields default to null; only chatId and chatType use keys unlike their names.
 */
data class WidgetRequest(
        @ih6("orderId") val orderId: String? = null,
        @ih6("messageId") val messageId: String? = null,
        @ih6("widgetId") val widgetId: String? = null,
        @ih6("key") val key: String? = null,
        @ih6("chat_id") val chatId: String? = null,
        @ih6("chat_type") val chatType: String? = null,
        @ih6("widgetResponse") val widgetResponse: OptionPayload? = null
)
