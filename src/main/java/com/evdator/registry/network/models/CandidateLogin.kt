/*
 * Holds an email and an optional password, nested as applicantUser within CandidateDataResponse.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class CandidateLogin(
    @SerializedName("email") val email:String,
    @SerializedName("password") val password: String? = null
)
