package com.valvavan.rennenia.network.models.orders

import unnamed.ProductDialogPrefs
import unnamed.ih6
import unnamed.toDoubleOrZero

data class ProductSubstitute(
    @ih6("id") val id: String,
    @ih6("unit_type") val unitType: String,
    @ih6("ean") val ean: String,
    @ih6("price") val price: Double,
    @ih6("product_id") val productId: Long,
    @ih6("image") val image: String,
    @ih6("quantity")
    val quantity: String,
    @ih6("retail_id") val plu: String,
    @ih6("name") val name: String,
    @ih6("score") val score: Double,
    @ih6("sale_type") val saleType: String,
    @ih6("step_quantity_in_grams") val steQuantityInGrams: Int,
    @ih6("min_quantity_in_grams") val minQuantityInGrams: Int,
    @ih6("selected_quantity") val selectedQuantity: String?,
    @ih6("description") val description: String?,
    @ih6("max_quantity_in_grams") val maxQuantityInGrams: Int,
    @ih6("balance_price")
    private val _balancePrice: Double?,
    @ih6("scannable")
    val scannable: Boolean?,
    @ih6("high_confidence")
    val highConfidence: Boolean?
) {
    val balancePrice: Double
        get() = _balancePrice.toDoubleOrZero()

    fun isWeighable(): Boolean = ProductDialogPrefs.startsWithW(saleType)

    /**
     * Weighable items are bounded by the gram limits from the response. Any other sale type gets
     * Int.MAX_VALUE, meaning no real cap, so adding to this value can overflow.
     */
    val maxQuantity: Int
        get() = if (isWeighable()) maxQuantityInGrams else Int.MAX_VALUE

    /**
     * Non-weighable items have a floor of 1, so a zero selection falls below minQuantity.
     */
    val minQuantity: Int
        get() = if (isWeighable()) minQuantityInGrams else 1
}
