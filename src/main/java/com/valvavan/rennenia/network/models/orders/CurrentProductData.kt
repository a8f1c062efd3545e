/*
 * Gson-mapped product snapshot that CheckProductBody nests as its current product data.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Quantity is a String and ean is a nullable Long. The unitType key is camel-case, unlike the
 * snake-case sale_type key.
 */
data class CurrentProductData(
    @SerializedName("price")
    val price: Double,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("sale_type")
    val saleType: String,
    @SerializedName("unitType")
    val unitType: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("ean")
    val ean: Long?,
)
