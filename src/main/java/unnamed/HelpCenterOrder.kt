package unnamed

import android.content.Context
import com.google.gson.annotations.SerializedName

/**
 * An order as the help centre lists it: its id, store, logo, state and number of products.
 */
data class HelpCenterOrder(
    @SerializedName("id") val id: String = "",
    @SerializedName("store_name") val title: String? = "",
    @SerializedName("store_logo") val imageUrl: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("products_count") val productsCount: Int? = null
) {
    /**
     * Finished and pending_review orders read as delivered; any other state as in course.
     */
    fun getDescription(context: Context): String = when (state) {
        "finished", "pending_review" -> context.getString(SupportChatStrings.support_chat_status_delivered)
        else -> context.getString(SupportChatStrings.support_chat_status_in_course)
    }
}
