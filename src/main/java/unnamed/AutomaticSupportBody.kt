package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body that opens an automatic support chat for an order with the given typification.
 */
data class AutomaticSupportBody(
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("user_id") val userId: String,
    @SerializedName("typification") val typification: String
)
