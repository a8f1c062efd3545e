package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * Every id here is a String except userId, which is a Long.
 */
data class ProductSubstitutionBody(
    @ih6("order_id")
    val orderId: String,
    @ih6("product_id")
    val productId: String,
    @ih6("store_id")
    val storeId: String,
    @ih6("user_id")
    val userId: Long
)
