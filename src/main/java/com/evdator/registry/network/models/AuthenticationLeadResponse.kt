/*
 * Holds a user token and a refresh token, read from snake_case JSON keys.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class AuthenticationLeadResponse(
    @SerializedName("user_token")
    val userToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String
)
