/*
 * Maps a success flag, an optional uuid read into token, and the expiry seconds kept as a string.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class ResponseWhatsAppCode(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("uuid")
    val token: String?,
    @SerializedName("seconds_to_expire")
    val timeToExpire: String
)
