/*
 * Holds one product line of an order as Gson reads it, with each field mapped to the JSON key in
 * its SerializedName. Presentation is the only nullable field, and the four quantity counts are
 * plain Ints.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Represents a pending product
 */
data class PendingProduct (
    @SerializedName("product_id")
    val productId: String,

    @SerializedName("order_product_id")
    val orderProductId: String,

    @SerializedName("sku")
    val sku: String,

    @SerializedName("ean")
    val ean: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("image")
    val image: String,

    @SerializedName("presentation")
    val presentation: String?,

    @SerializedName("type")
    val type: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("order_quantity")
    val orderQuantity: Int,

    @SerializedName("pos_quantity")
    val posQuantity: Int,

    @SerializedName("updated_quantity")
    val updatedQuantity: Int,

    @SerializedName("initial_pos_quantity")
    val initialPosQuantity: Int
) {
    /**
     * Any casing counts, so DONE or Done return true; every other status returns false.
     */
    fun isDone(): Boolean {
        return status.equals("done", ignoreCase = true)
    }
}
