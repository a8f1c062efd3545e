package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of the messages-read call that closes a chat. isClosedFromBackPressed may be null and is
 * sent as given.
 */
data class CloseChatBody(
    @SerializedName("chat_id") val chatId: String,
    @SerializedName("is_closed_from_back_pressed") val isClosedFromBackPressed: Boolean?
)
