/*
 * Gson request body that reports one product at a store under one reason id, and sends its
 * ReasonFieldBody list under the key fields_verified.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class ProductReportBody(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("store_type")
    val storeType: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("reason_id")
    val reasonId: Int,
    @SerializedName("fields_verified")
    val fields: List<ReasonFieldBody>
)
