/*
 * Gson reads this from snake_case JSON, and only phoneCall, read from phone_to_call, may be null.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class RequestCallResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("phone_to_call")
    val phoneCall: String?
)
