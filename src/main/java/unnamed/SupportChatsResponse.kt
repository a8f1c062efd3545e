package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Response of GET api/support-chats/ (chat version 2); callers use only its message list.
 */
data class SupportChatsResponse(
    @SerializedName("messages") val messages: List<Message>
)
