/*
 * Gson model carrying a phone number and country code, plus via and length fields.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * via and length default to the strings "sms" and "4", so VerificationSmsBody(phone, countryCode)
 * still serializes both.
 */
data class VerificationSmsBody(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("via")
    val via: String = "sms",
    @SerializedName("length")
    val length: String = "4",
)
