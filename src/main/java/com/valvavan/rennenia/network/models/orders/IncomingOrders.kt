/*
 * Holds the active orders from JSON and offers an emptiness check and a lookup by order id.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

class IncomingOrders {
    @SerializedName("active_orders")
    var activeOrders: ArrayList<Order> = ArrayList()

    fun isEmpty(): Boolean = activeOrders.isEmpty()

    fun findActiveOrderById(orderId : String) = activeOrders.firstOrNull { it.id == orderId }
}
