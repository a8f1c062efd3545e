/*
 * Gson-mapped request body that carries a photo URL string and a delivery boy id.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name deliveryBoyPhotoUrl is sent under the JSON key "rt_photo".
 */
data class DeliverWithoutHandshakeCodeBody(
    @SerializedName("rt_photo")
    val deliveryBoyPhotoUrl: String,
    @SerializedName("delivery_boy_id")
    val deliveryBoyId: String
)
