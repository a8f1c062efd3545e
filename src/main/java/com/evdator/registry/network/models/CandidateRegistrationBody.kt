/*
 * Gson request body for registering a candidate; Kotlin property names differ from the JSON keys,
 * so the SerializedName annotations decide what is sent.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * uuid is sent under the accessToken key; cityName defaults to null, and Gson omits null fields by
 * default.
 */
data class CandidateRegistrationBody(
    @SerializedName("accessToken")
    val uuid: String,
    @SerializedName("phoneValidationProvider")
    val provider: String,
    @SerializedName("telephone")
    val telephone: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("city")
    val cityName: String? = null,
    @SerializedName("applicantUser")
    val login: CandidateLogin
)
