/*
 * Tracker event that ties an event type to store, product, order line and storekeeper ids and a
 * unit count.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

/**
 * orderId is a String, unlike the Int ids, and units is serialized under the JSON key quantity.
 */
data class TrackerEventModel(
    @SerializedName("store_id") val storeId: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("order_product_id") val orderProductId: Int,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("storekeeper_id") val storekeeperId: Int,
    @SerializedName("event_type") val eventType: String,
    @SerializedName("quantity") val units: Int
)
