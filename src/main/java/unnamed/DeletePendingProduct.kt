/*
 * Gson-serialized pair of order id and order product id, under snake_case keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DeletePendingProduct(
    @SerializedName(value = "order_id")
    val orderId: String,
    @SerializedName(value = "order_product_id")
    val orderProductId: String
)
