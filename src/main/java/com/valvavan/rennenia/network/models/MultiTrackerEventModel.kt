/*
 * Gson-mapped product tracking event for an order, store and storekeeper; the event_type value,
 * held in productId, is check_product unless the constructor is given another.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class MultiTrackerEventModel(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("store_id") val storeId: Int,
    @SerializedName("storekeeper_id") val storekeeperId: Int,
    @SerializedName("products") val products: List<ProductTrackModel>,
    @SerializedName("event_type") val productId: String = "check_product"
)
