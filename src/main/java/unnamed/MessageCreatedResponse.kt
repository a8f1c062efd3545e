/*
 * Gson fills both fields from the JSON keys chat_id and message_id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MessageCreatedResponse(
    @field:SerializedName("chat_id")
    val chatId: String,
    @field:SerializedName("message_id")
    val messageId: String
)
