/*
 * Gson model of one FAQ entry with title, type, id and deeplink, each nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.rennenia.supporthelpcenter.models.FaqType

data class FaqItem(
        @SerializedName("title") val title: String?,
        @SerializedName("type") val type: FaqType?,
        @SerializedName("id") val id: String?,
        @SerializedName("deeplink") val deeplink: String?
)
