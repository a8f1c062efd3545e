package unnamed

/**
 * The JSON keys chat_id and message_id map to these fields, and both are non-null strings.
 */
data class MessageCreatedResponse(
    @field:JsonFieldName("chat_id")
    val chatId: String,
    @field:JsonFieldName("message_id")
    val messageId: String
)
