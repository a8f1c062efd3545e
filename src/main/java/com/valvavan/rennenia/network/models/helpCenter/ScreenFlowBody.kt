/*
 * Pairs an order id with a screen id as a Gson request body.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ScreenFlowBody(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("screen_id")
    val screenId: String
)
