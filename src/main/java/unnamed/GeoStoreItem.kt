/*
 * Holds a store's id, name and logo URL, with equality over all three nullable fields. Only the
 * name and logo have getters.
 */
package unnamed

class GeoStoreItem {
    private var storeId: Long? = null;
    private var storeName: String? = null;

    private var logoUrl: String? = null;

    fun getLogoUrl() = logoUrl

    fun getStoreName() = storeName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeoStoreItem) return false

        if (storeId != other.storeId) return false
        if (storeName != other.storeName) return false
        if (logoUrl != other.logoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, and because the hash uses the same three fields as equals,
        // equal items hash alike.
        var result = storeId?.hashCode() ?: 0
        result = 31 * result + (storeName?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GeoItemQueueStores(storeId=$storeId, storeName=$storeName, logoUrl=$logoUrl)"
    }
}
