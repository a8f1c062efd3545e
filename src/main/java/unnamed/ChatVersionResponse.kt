/*
 * Gson model whose single field holds a nullable chat config version.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChatVersionResponse(
    @SerializedName("config") val config: ChatConfigVersion?
)
