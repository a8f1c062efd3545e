package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The options list widget of a support chat message: its options, how they are drawn ("simple" rows or bubbles),
 * whether it still takes an answer, and the answer once one was chosen.
 */
data class ChatData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("values") val options: List<ChatWidgetOptionsListWithButtonValues>? = null,
    @SerializedName("is_collapsed") val isCollapsed: Boolean? = null,
    @SerializedName("widgetResponse") val payload: OptionPayload? = null
)
