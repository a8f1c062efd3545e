/*
 * Gson model with a product's ean, productId and numeric storeId; only sku is nullable.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ForceProductFoundBody(
    @SerializedName("ean") val ean: String,
    @SerializedName("sku") val sku: String?,
    @SerializedName("productId") val productId: String,
    @SerializedName("storeId") val storeId: Int
)
