package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotation carries the key order_id for orderId.
 */
data class ActionBody(@SerializedName("order_id") val orderId: String)
