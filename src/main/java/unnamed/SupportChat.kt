package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A support chat as the backend returns it: its messages.
 */
data class SupportChat(@SerializedName("messages") val messages: List<MessageResponse> = emptyList())
