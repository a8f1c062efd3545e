/*
 * Gson parameters for contacting about an order; private fields can only be set by construction,
 * and receiverType defaults to application_user.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ContactActionParams(
    @SerializedName("sender_type")
    private val senderType: String,
    @SerializedName("receiver_type")
    private val receiverType: String = "application_user",
    @SerializedName("order_id")
    private val orderId: String
)
