/*
 * Gson request body naming the order, product and store by String ids and the user by a Long id.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class ProductSubstitutionBody(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("user_id")
    val userId: Long
)
