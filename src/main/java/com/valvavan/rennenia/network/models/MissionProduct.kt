/*
 * Gson-mapped product that fills a mission question's extra_data field; the image may be null and
 * the price is a Double.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class MissionProduct(
    @SerializedName("ean") val ean: String,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String?,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("unit_type") val unitType: String,
    @SerializedName("category_name") val category: String,
    @SerializedName("price") val price: Double,
    @SerializedName("retail_id") val retailId: String
)
