/*
 * Holds one product record from a scanner response, built from snake_case JSON keys that Gson maps
 * through SerializedName annotations. It carries pricing, stock and availability flags, gram-based
 * quantity limits and the owning store's identity. The raw balance price stays in a constructor
 * field, and a computed property hands it out to the rest of the code.
 */
package com.valvavan.rennenia.network.models.scanner

import com.google.gson.annotations.SerializedName
import unnamed.toDoubleOrZero

/**
 * The SerializedName string, not the Kotlin property name, decides which JSON key fills each
 * field, so renaming a property keeps parsing intact but editing an annotation changes the key
 * read. Only realPriceWithoutMarkup is declared nullable; every other property is typed non-null.
 */
data class ScannerProductModel(
    @SerializedName("age_restriction")
    val ageRestriction: Boolean,
    @SerializedName("balance_price")
    val _balancePrice: Double,
    @SerializedName("description")
    val description: String,
    @SerializedName("discount_earnings")
    val discountEarnings: String,
    @SerializedName("discount_pay_products")
    val discountPayProducts: String,
    @SerializedName("discount_tag_color")
    val discountTagColor: String,
    @SerializedName("discount_type")
    val discountType: String,
    @SerializedName("ean")
    val ean: String,
    @SerializedName("has_antismoking")
    val hasAntiSmoking: Boolean,
    @SerializedName("has_pum")
    val hasPum: Boolean,
    @SerializedName("has_toppings")
    val hasToppings: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("in_stock")
    val inStock: Boolean,
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("is_discontinued")
    val isDiscontinued: Boolean,
    @SerializedName("label")
    val label: String,
    @SerializedName("max_quantity_in_grams")
    val maxQuantityInGrams: Int,
    @SerializedName("min_quantity_in_grams")
    val minQuantityInGrams: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("plu")
    val plu: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("product_groups_categories")
    val productGroupsCategories: List<String>,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("pum")
    val pum: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("real_balance_price")
    val realBalancePrice: Double,
    @SerializedName("real_price")
    val realPrice: Double,
    @SerializedName("requires_medical_prescription")
    val requiresMedicalPrescription: Boolean,
    @SerializedName("sale_type")
    val saleType: String,
    @SerializedName("step_quantity_in_grams")
    val stepQuantityInGrams: Int,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("store_name")
    val storeName: String,
    @SerializedName("store_type")
    val storeType: String,
    @SerializedName("trademark")
    val trademark: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("unit_type")
    val unitType: String,
    @SerializedName("presentation")
    val presentation: String,
    @SerializedName("real_price_without_markup")
    val realPriceWithoutMarkup: Double?,
) {
    val balancePrice: Double
        get() = _balancePrice.toDoubleOrZero()
}
