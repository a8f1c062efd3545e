/*
 * Gson-mapped request body for checking one order line. It pairs a new product data object with a
 * current product data object, and names the line by product, store, order and order-product ids.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

/**
 * The photo, product type and child label fields default to null, so callers may leave them out.
 */
data class CheckProductBody(
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("store_id")
    val storeId: Int,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("order_product_id")
    val orderProductId: String,
    @SerializedName("new_product_data")
    val newProductData: NewProductData,
    @SerializedName("current_product_data")
    val currentProductData: CurrentProductData,
    @SerializedName("price_difference_photo")
    val priceDifferencePhoto: String? = null,
    @SerializedName("product_type")
    val productType: String? = null,
    @SerializedName("child_label")
    val childLabel: String? = null

)
