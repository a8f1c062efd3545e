/*
 * Gson-mapped substitute product from a substitution suggestion, with derived getters on top of
 * the raw JSON fields. Whether the item is weighable, judged from saleType, decides if the
 * quantity bounds come from the gram fields or from fixed unit defaults.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName
import unnamed.ProductDialogPrefs
import unnamed.toDoubleOrZero

data class ProductSubstitute(
    @SerializedName("id") val id: String,
    @SerializedName("unit_type") val unitType: String,
    @SerializedName("ean") val ean: String,
    @SerializedName("price") val price: Double,
    @SerializedName("product_id") val productId: Long,
    @SerializedName("image") val image: String,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("retail_id") val plu: String,
    @SerializedName("name") val name: String,
    @SerializedName("score") val score: Double,
    @SerializedName("sale_type") val saleType: String,
    @SerializedName("step_quantity_in_grams") val steQuantityInGrams: Int,
    @SerializedName("min_quantity_in_grams") val minQuantityInGrams: Int,
    @SerializedName("selected_quantity") val selectedQuantity: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("max_quantity_in_grams") val maxQuantityInGrams: Int,
    @SerializedName("balance_price")
    private val _balancePrice: Double?,
    @SerializedName("scannable")
    val scannable: Boolean?,
    @SerializedName("high_confidence")
    val highConfidence: Boolean?
) {
    val balancePrice: Double
        get() = _balancePrice.toDoubleOrZero()

    /**
     * Weighability depends only on saleType, as checked by ProductDialogPrefs.startsWithW;
     * maxQuantity and minQuantity both branch on it.
     */
    fun isWeighable(): Boolean = ProductDialogPrefs.startsWithW(saleType)

    /**
     * Weighable items are capped at maxQuantityInGrams; others get Int.MAX_VALUE, which sets no
     * practical upper limit.
     */
    val maxQuantity: Int
        get() = if (isWeighable()) maxQuantityInGrams else Int.MAX_VALUE

    /**
     * Example: a weighable item with min_quantity_in_grams 100 gives 100, while a non-weighable
     * item always starts at 1 unit.
     */
    val minQuantity: Int
        get() = if (isWeighable()) minQuantityInGrams else 1
}
