/*
 * One product substitution decoded by Gson from snake_case keys, with quantity, unit, approval
 * status and prices.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson builds instances without running this constructor, and an
 * absent key leaves its property null despite the non-null type.
 */
data class ProductSubstitution(
    @SerializedName("name")
    val name: String,
    @SerializedName("raw_image")
    val image: String,
    @SerializedName("total_quantity")
    val quantity: Int,
    @SerializedName("sale_type")
    val saleType: String,
    @SerializedName("unit_type")
    val unitType: String,
    @SerializedName("presentation")
    val presentation: String,
    @SerializedName("price_difference")
    val priceDifference: Double,
    @SerializedName("price_difference_state")
    val priceDifferenceState: String,
    @SerializedName("approval_status")
    val approvalStatus: String,
    @SerializedName("unit_price")
    val unitPrice: Double,
    @SerializedName("total_price")
    val totalPrice: Double
)
