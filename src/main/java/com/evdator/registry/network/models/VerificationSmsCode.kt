/*
 * Gson model of a verification result with carrier, message, expiry seconds, uuid and two boolean
 * flags.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys are renamed: uuid maps to token, seconds_to_expire maps to timeToExpire, and
 * the cellphone boolean maps to isMobilePhone.
 */
data class VerificationSmsCode(
    @SerializedName("carrier") val carrier: String,
    @SerializedName("message") val message: String,
    @SerializedName("seconds_to_expire") val timeToExpire: Int,
    @SerializedName("uuid") val token: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("cellphone") val isMobilePhone: Boolean,
)
