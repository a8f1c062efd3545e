/*
 * Gson request body for an automatic order message with a photo, pairing the user and order ids
 * with a message key, a photo URL and nested params.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class AutomaticMessageWithPhotoBody(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("message_key")
    val messageKey: String,
    @SerializedName("photo_url")
    val photoUrl: String,
    @SerializedName("params")
    val params: AutomaticMessageWithPhotoParams
)
