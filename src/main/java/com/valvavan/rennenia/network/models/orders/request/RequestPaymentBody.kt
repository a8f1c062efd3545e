/*
 * Gson request body sending one bill total as a Double.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class RequestPaymentBody(
    @SerializedName("total_order_in_bill")
    val totalOrder: Double
)
