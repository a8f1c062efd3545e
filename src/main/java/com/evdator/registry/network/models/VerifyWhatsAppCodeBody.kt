/*
 * Gson request body carrying phone, country code and the WhatsApp verification code.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class VerifyWhatsAppCodeBody(
@SerializedName("phone") val phone: String,
@SerializedName("country_code") val countryCode:String,
@SerializedName("code") val code: String
)
