/*
 * Gson model of a store offered to a shopper, with optional neighborhood text and coordinates.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ShopperOfStore(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("store_id") val storeId: Int,
    @SerializedName("neighborhood") val locationDescription: String?,
    @SerializedName("lat") val latitude: Double?,
    @SerializedName("lng") val longitude: Double?
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString and copy.
     */
    var isChecked = false
}
