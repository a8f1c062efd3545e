/*
 * Gson model of sale details; quantity is read as a JSON string, not a number.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class DetailProductOriginal(
    @SerializedName("sale_type") val saleType: String,
    @SerializedName("unit_type") val unitType: String,
    @SerializedName("quantity") val quantity: String,
    @SerializedName("whim") val whim: Boolean
)
