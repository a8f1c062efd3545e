/*
 * Identifies a tracked order item, with the ids and quantity all kept as strings, so quantity must
 * be parsed before arithmetic.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ProductTrackModel(
    @SerializedName("product_id") val productId: String,
    @SerializedName("order_product_id") val orderProductId: String,
    @SerializedName("quantity") val quantity: String
)
