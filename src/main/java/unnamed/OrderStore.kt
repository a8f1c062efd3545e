package unnamed

import com.google.gson.annotations.SerializedName
import com.rennenia.baseorders.models.PhysicalStore

/**
 * One store of an order: the brand's store (storeId, type and group) and the physical store where
 * the shopper picks it. The order's first store is its current one.
 */
data class OrderStore(
    @SerializedName("id") val id: Int,
    @SerializedName("store_id") val storeId: Int,
    @SerializedName("physical_store_id") val physicalStoreId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("group") val group: String?,
    @SerializedName("store_type") val storeType: String?,
    @SerializedName("physical_store") val physicalStore: PhysicalStore?
)
