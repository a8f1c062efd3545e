/*
 * Gson request body for removing a product, where most property names differ from their JSON keys.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * productType defaults to null, so callers may leave it out.
 */
data class RemoveProductBody(
    @SerializedName("removed_product_id")
    val productId: String,
    @SerializedName("contact_client")
    val contactCustomer: Boolean,
    @SerializedName("reason_id")
    val reasonId: Int,
    @SerializedName("temporal")
    val temporal: Boolean,
    @SerializedName("product_type")
    val productType: String? = null
)
