/*
 * Gson-mapped reply holding an order and an optional error text from the "message" key.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class ReportWeighableProductPriceResponse(
    @SerializedName("order") val order: Order,
    @SerializedName("message") val errorMessage: String?,
)
