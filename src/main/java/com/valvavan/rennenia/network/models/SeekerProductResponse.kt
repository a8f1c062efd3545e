/*
 * Gson model for one search hit whose nullable JSON fields land in underscore-prefixed backing
 * properties; the public getters below turn missing values into defaults, so callers never see
 * null for name, description, ean or unitType.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName
import unnamed.toDoubleOrZero

data class SeekerProductResponse(
    @SerializedName("product_id") val id: String,
    @SerializedName("store_id") val storeId: Int,
    @SerializedName("name") private val _name: String?,
    @SerializedName("description") private val _description: String?,
    @SerializedName("price") val price: Double,
    @SerializedName("image") val image: String,
    @SerializedName("is_available") val available: Boolean,
    @SerializedName("min_quantity_in_grams") val minQuantityInGrams: Int,
    @SerializedName("max_quantity_in_grams") val maxQuantityInGrams: Int,
    @SerializedName("sale_type") val saleType: String,
    @SerializedName("quantity") val _quantity: String?,
    @SerializedName("unit_type") val _unitType: String?,
    @SerializedName("ean") val _ean: String?,
    @SerializedName("step_quantity_in_grams") val stepQuantityInGrams: Int,
    @SerializedName("balance_price") private val _balancePrice: Double?
) {
    val balancePrice: Double
        get() = _balancePrice.toDoubleOrZero()

    val description: String get() = _description ?: ""
    val ean: String get() = _ean ?: ""
    val name: String get() = _name ?: ""
    /**
     * Quantity arrives as a string: "12" gives 12, while null or a non-integer such as "1.5" falls
     * back to 1.
     */
    val quantity: Int get() = _quantity?.toIntOrNull() ?: 1
    val unitType: String get() = _unitType ?: ""
}
