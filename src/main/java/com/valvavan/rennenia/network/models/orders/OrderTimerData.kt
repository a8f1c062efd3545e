/*
 * Holds an order's id, state, limit time and delayed flag together.
 */
package com.valvavan.rennenia.network.models.orders

class OrderTimerData(
        val orderId: String,
        val orderState: String,
        val limitTime: String,
        val delayedOrder: Boolean
)
