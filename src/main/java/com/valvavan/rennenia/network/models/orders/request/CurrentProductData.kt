/*
 * Snapshot of a product line as it currently stands, nested in CheckProductBody.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * Price and totalPrice are numbers but quantity is a string, and priceDifferenceStatus maps to the
 * key price_difference_state.
 */
data class CurrentProductData(

        @SerializedName("price")
        val price: Double,

        @SerializedName("quantity")
        val quantity: String,

        @SerializedName("sale_type")
        val saleType: String,

        @SerializedName("unit_type")
        val unitType: String,

        @SerializedName("price_difference_state")
        val priceDifferenceStatus: String,

        @SerializedName("total_price")
        val totalPrice: Double,

        @SerializedName("name")
        val name: String
)
