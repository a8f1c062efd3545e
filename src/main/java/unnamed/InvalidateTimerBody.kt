/*
 * Gson request body whose order id is serialized as "order_id".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class InvalidateTimerBody(
    @SerializedName("order_id")
    val orderId: String
)
