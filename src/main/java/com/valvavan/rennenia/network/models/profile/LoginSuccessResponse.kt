package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Data class to convert the response
 */
data class LoginSuccessResponse (
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires")
    val expires: Int,
    @SerializedName("expires_in")
    val expiresInt: Int,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("storekeeper_type")
    val storekeeperType: String,
    @SerializedName("profile")
    var profile: ProfileResponse
)
