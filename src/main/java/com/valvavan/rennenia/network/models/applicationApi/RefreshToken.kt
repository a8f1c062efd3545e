package com.valvavan.rennenia.network.models.applicationApi

import unnamed.ih6

/*
 * Model Refresh Token
 */

class RefreshToken(
        @field:ih6("token_type") var tokenType: String,
        @field:ih6("access_token") var accessToken: String,
        @field:ih6("expires_in") var expiresIn: String,
        @field:ih6("refresh_token") var refreshToken: String
)
