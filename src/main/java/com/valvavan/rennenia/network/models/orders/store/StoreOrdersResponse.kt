/*
 * Holds a store's orders in two lists read by Gson, to_do and in_progress.
 */
package com.valvavan.rennenia.network.models.orders.store

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.orders.Order

/**
 * When built in Kotlin, the default values make omitted lists empty rather than null.
 */
data class StoreOrdersResponse(
    @SerializedName("to_do") val toDo: List<Order> = listOf(),
    @SerializedName("in_progress") val inProgress: List<Order> = listOf(),
)
