/*
 * Gson maps the JSON keys conversion and unit onto this immutable value pair.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class UnitConversion(
    @field:SerializedName("conversion")
    val conversion: Double,
    @field:SerializedName("unit")
    val unit: String
)
