/*
 * A Gson-mapped chat message whose nullable fields default to empty strings, zero or true.
 * Computed properties derive an ordering key from the timestamp plus digits of the message id, and
 * a display date.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("chat_type") val chatType: String? = "",
    @SerializedName("widget") val widget: Any? = null,
    @SerializedName("data") val data: String? = "",
    @SerializedName("data_type") val dataType: String? = "",
    @SerializedName("duration") val duration: Long? = 0,
    @SerializedName("id") val messageId: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("order_id") val orderId: String? = "",
    @SerializedName("origin") val origin: String? = "",
    @SerializedName("receiver_id") val receiverId: String? = "",
    @SerializedName("receiver_type") val receiverType: String? = "",
    @SerializedName("sender_id") val senderId: String? = "",
    @SerializedName("sender_type") val senderType: String? = "",
    @SerializedName("timestamp") val timestamp: Long? = 0,
    @SerializedName("type") val type: String? = "",
    @SerializedName("viewed") val viewed: Boolean? = true,
    @SerializedName("allow_reply") val allowReply: AllowReply? = null,
    @SerializedName("widget_name") val widgetName: String? = "",
    @SerializedName("chat_id") val chatId: String? = null,
    @SerializedName("key") val key: String? = "",
    @SerializedName("article_id") val articleId: String? = "",
    @SerializedName("source") val source: String? = null,
    val disableWidget: Boolean? = false,
    @SerializedName("status") val status: String? = "",
) {
    /** The key the chat holds this message under: its ordering key. */
    val messageKey: String?
        get() = orderingKey.toString()

    /** The key of the chat the message belongs to. */
    val chatKey: String?
        get() = key

    /** The reply settings of the message. */
    val metadata: AllowReply?
        get() = allowReply

    /**
     * When timestamp is null this yields the text "null", not an empty string.
     */
    val time: String
        get() = timestamp.toString()

    // Up to four digits of the message id added to the timestamp.
    val orderingKey: Long
        get() {
            // A null id counts as having no digits. For example, id "ab12c345" keeps "12345",
            // which the next step trims to "1234".
            var digits = messageId?.filter { it.isDigit() } ?: ""
            if (digits.length.toIntOrZero() >= 4) {
                digits = digits.take(4)
            }

            // Fewer than four digits are used as they are, so id "x7" adds 7 to the timestamp, and
            // an id with no digits adds nothing. With digits "1234" and timestamp 1000, the key is
            // 2234.
            return (if (digits.isEmpty()) 0L else digits.toLong()) + timestamp.orZero()
        }

    val nextOrderingKey: Long
        get() = orderingKey.orZero() + 1

    /**
     * The timestamp, passed through orZero, goes to DateUtils to build the display string.
     */
    val formattedTimestamp: String
        get() = DateUtils.getDateSinceLong(timestamp.orZero())

    companion object
}
