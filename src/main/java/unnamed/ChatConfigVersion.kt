/*
 * Gson model that holds the "version" field, which is null when the JSON omits it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChatConfigVersion(
        @SerializedName("version") val version: Int?
)
