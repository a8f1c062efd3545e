/*
 * Gson model for one chat widget option; each field is nullable, so absent JSON keys become null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChatWidgetOptionsListWithButtonValues(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("icon") val icon: String?
)
