/*
 * Gson model of a chat widget's image upload button, with nullable icon.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChatWidgetImageUploadButton(
    @SerializedName("type") var type: String,
    @SerializedName("style") var style: String,
    @SerializedName("text") var text: String,
    @SerializedName("icon") var icon: String?
)
