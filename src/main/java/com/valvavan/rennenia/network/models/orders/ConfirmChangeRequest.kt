/*
 * Gson-mapped request body that sends a change string with the order-product id it belongs to.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

/**
 * The change field is a var, so it can be reassigned after construction; the id cannot.
 */
data class ConfirmChangeRequest (
    @SerializedName("change")
    var change: String,
    @SerializedName("order_product_id")
    val orderProductId: String
)
