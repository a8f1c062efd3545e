package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Replaces a whim (the customer's free-text request) with a catalogue product: which whim, the
 * product chosen, how much of it and at what price.
 */
data class ReplaceWhimBody(
    @SerializedName("origin_product_id")
    val originProductId: String,
    @SerializedName("replacement_product_id")
    val replacemntProductId: Long,
    @SerializedName("units")
    val quantity: String,
    @SerializedName("unit_type")
    val unitType: String,
    @SerializedName("new_price")
    val newPrice: Double,
    @SerializedName("price_difference_photo")
    val priceImage: String?,
    @SerializedName("weight_units")
    val weightUnits: Double?,
    @SerializedName("step_quantity")
    val stepQuantity: Double?,
    @SerializedName("price_per_kilogram")
    val pricePerKilogram: Double?,
    @SerializedName("replacement_product_name")
    val replacemntProductName: String
)
