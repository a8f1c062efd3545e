package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Response of GET /api/support-chats/server-time: the server's current date.
 */
data class SupportChatServerTime(
    @SerializedName("date") val serverTime: String? = null
)
