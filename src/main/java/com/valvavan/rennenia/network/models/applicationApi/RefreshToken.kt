package com.valvavan.rennenia.network.models.applicationApi

import com.google.gson.annotations.SerializedName

/*
 * Model Refresh Token
 */

class RefreshToken(
        @field:SerializedName("token_type") var tokenType: String,
        @field:SerializedName("access_token") var accessToken: String,
        @field:SerializedName("expires_in") var expiresIn: String,
        @field:SerializedName("refresh_token") var refreshToken: String
)
