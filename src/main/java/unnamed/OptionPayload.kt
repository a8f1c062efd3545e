package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The answer of a chat widget: the keys of the options chosen, or the url of an uploaded image.
 */
data class OptionPayload(
    @SerializedName("keys") val keys: List<String>? = null,
    @SerializedName("url") val url: String? = null
)
