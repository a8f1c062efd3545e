package com.valvavan.rennenia.network.models

import unnamed.ih6
import unnamed.toDoubleOrZero

/**
 * Nullable text fields are read through getters that turn null into an empty string.
 */
data class SeekerProductResponse(
    @ih6("product_id") val id: String,
    @ih6("store_id") val storeId: Int,
    @ih6("name") private val _name: String?,
    @ih6("description") private val _description: String?,
    @ih6("price") val price: Double,
    @ih6("image") val image: String,
    @ih6("is_available") val available: Boolean,
    @ih6("min_quantity_in_grams") val minQuantityInGrams: Int,
    @ih6("max_quantity_in_grams") val maxQuantityInGrams: Int,
    @ih6("sale_type") val saleType: String,
    @ih6("quantity") val _quantity: String?,
    @ih6("unit_type") val _unitType: String?,
    @ih6("ean") val _ean: String?,
    @ih6("step_quantity_in_grams") val stepQuantityInGrams: Int,
    @ih6("balance_price") private val _balancePrice: Double?
) {
    val balancePrice: Double
        get() = _balancePrice.toDoubleOrZero()

    val description: String get() = _description ?: ""
    val ean: String get() = _ean ?: ""
    val name: String get() = _name ?: ""
    /**
     * A missing, non-numeric or decimal quantity falls back to 1: "3" gives 3, "2.5" gives 1.
     */
    val quantity: Int get() = _quantity?.toIntOrNull() ?: 1
    val unitType: String get() = _unitType ?: ""
}
