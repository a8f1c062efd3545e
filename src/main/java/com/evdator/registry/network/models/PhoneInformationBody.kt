/*
 * Pairs a phone number with its country code as non-null JSON strings.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class PhoneInformationBody(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("country_code")
    val countryCode: String
)
