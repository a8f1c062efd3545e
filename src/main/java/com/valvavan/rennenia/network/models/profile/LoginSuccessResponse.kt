package com.valvavan.rennenia.network.models.profile

import unnamed.ih6

/**
 * Data class to convert the response
 */
data class LoginSuccessResponse (
    @ih6("access_token")
    val accessToken: String,
    @ih6("token_type")
    val tokenType: String,
    @ih6("expires")
    val expires: Int,
    @ih6("expires_in")
    val expiresInt: Int,
    @ih6("refresh_token")
    val refreshToken: String,
    @ih6("storekeeper_type")
    val storekeeperType: String,
    @ih6("profile")
    var profile: ProfileResponse
)
