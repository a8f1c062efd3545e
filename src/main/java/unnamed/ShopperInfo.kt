package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The shopper an order is assigned to, as the order carries it.
 */
data class ShopperInfo(
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?
)
