package com.valvavan.base.models

import unnamed.ih6

/**
 * Single-value model holding an access token, tied to the key "access_token".
 */
data class FirebaseTokenModel(
    @ih6("access_token")
    val accessToken: String
)
