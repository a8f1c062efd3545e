/*
 * Groups orders under a bundle id from JSON, and getOrderIds lists their ids in list order.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class OrderBundle(
        @SerializedName("bundle_id") val id: String,
        @SerializedName("orders") val orders: List<Order>
) {
    fun getOrderIds(): List<String> {
        return orders.map { it.id }
    }
}
