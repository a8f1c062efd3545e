/*
 * Gson model for a neutral chat widget message with title and events.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChatWidgetNeutralMessage(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("events") private val events: WidgetEvents?
)
