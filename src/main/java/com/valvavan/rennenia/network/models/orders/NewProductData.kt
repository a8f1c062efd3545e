/*
 * Carries a product's price, quantity and optional details that Gson maps to and from JSON under
 * the snake_case keys in each annotation.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Only price and quantity are required. Every other field defaults to null, so Kotlin callers can
 * leave them out. Quantity is kept as a String while price is a Double.
 */
data class NewProductData(
        @SerializedName("price") val price: Double,
        @SerializedName("quantity") val quantity: String,
        @SerializedName("unitType") val unitType: String? = null,
        @SerializedName("ean") val ean: Long? = null,
        @SerializedName("product_photo_url") val productPhotoUrl: String? = null,
        @SerializedName("weight_units") val weightUnits: Double? = null,
        @SerializedName("step_quantity") val stepQuantity: Double? = null,
        @SerializedName("price_per_kilogram") val pricePerKilogram: Double? = null,
        @SerializedName("comment") val comment: String? = null,
        @SerializedName("weight_equivalence") val weightEquivalence: Double? = null,
        @SerializedName("fractional_quantity_per_box") val fractionalQuantityPerBox: Double? = null,
        @SerializedName("price_tmp") val priceTmp: Double? = null

)
