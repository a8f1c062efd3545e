package unnamed

/**
 * Wire names mix camelCase and snake_case, so each annotation spells the exact key.
 */
data class WidgetImageUploadSupportChatBody(
    @JsonFieldName("messageId") val messageId: String,
    @JsonFieldName("widgetId") val widgetId: String,
    @JsonFieldName("order_id") val orderId: String,
    @JsonFieldName("key") val key: String,
    @JsonFieldName("chat_type") val chatType: String,
    @JsonFieldName("widgetResponse") val widgetResponse: WidgetImageUploadResponse,
    @JsonFieldName("chat_id") val chatId: String
)
