/*
 * Gson payload that pairs an order id with an action point id.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class StartActionPointEvent(
    @field:SerializedName("order_id") val orderId: String,
    @field:SerializedName("action_point_id") val actionPointId: Int
)
