/*
 * Carries a token and its type; tokenRegister is read from the storekeeperRequesterToken key.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class AuthenticationResponse(
    @SerializedName("storekeeperRequesterToken")
    val tokenRegister: String,
    @SerializedName("tokenType")
    val tokenType: String
)
