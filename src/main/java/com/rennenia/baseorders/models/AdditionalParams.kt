/*
 * Gson-mapped sale type and unit type, plus a quantity that may be absent.
 */
package com.rennenia.baseorders.models

import com.google.gson.annotations.SerializedName

data class AdditionalParams(
    @SerializedName("sale_type") val saleType: String,
    @SerializedName("unit_type") val unitType: String,
    @SerializedName("quantity") val quantity: Int?
)
