/*
 * Gson serializes a scanned code, with its order id and type, under snake_case JSON keys.
 */
package com.valvavan.rennenia.network.models.scanner

import com.google.gson.annotations.SerializedName

data class ScannedCodeInfoBody(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("type")
    val type: String
)
