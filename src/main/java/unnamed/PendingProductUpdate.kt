package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Sets how many units of an order product were really picked.
 */
data class PendingProductUpdate(
    @SerializedName(value = "order_id")
    val orderId: String,
    @SerializedName(value = "order_product_id")
    val productId: String,
    @SerializedName(value = "units")
    val units: Int
)
