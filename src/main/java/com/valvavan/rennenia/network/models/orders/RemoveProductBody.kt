/*
 * Gson request body for removing a product: only the store id must be given, and every other field
 * has a default, so callers set just what applies; comments default to an empty string rather than
 * null.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class RemoveProductBody(
        @SerializedName("store_id")
        val storeId: Int,
        @SerializedName("reason_id")
        val reasonId: Int?=null,
        @SerializedName("removed_product_id")
        val id: String? = null,
        @SerializedName("product_id")
        val productId: Long? = null,
        @SerializedName("whim_id")
        val whimId: String? = null,
        @SerializedName("comments")
        val comments: String = "",
        @SerializedName("temporal")
        val isTemporary: Boolean? = null,
        @SerializedName("product_type")
        val productType: String?=null
)
