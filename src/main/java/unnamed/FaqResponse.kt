/*
 * Gson model holding a nullable title and a nullable FaqItem list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FaqResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<FaqItem>?
)
