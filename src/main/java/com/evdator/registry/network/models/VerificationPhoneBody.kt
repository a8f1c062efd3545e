/*
 * Gson model bundling a telephone number with an access token and a provider string, each under
 * its snake_case JSON key.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class VerificationPhoneBody(
    @SerializedName("telephone") val telephone: String,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("provider") val provider: String,
)
