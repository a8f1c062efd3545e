/*
 * Gson maps these three strings to the snake_case JSON keys given in each SerializedName
 * annotation.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class RequestCallBody(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("receiver_type")
    val receiverType: String,
    @SerializedName("sender_type")
    val senderType: String
)
