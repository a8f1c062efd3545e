/*
 * Holds an access token that Gson reads from the JSON field access_token.
 */
package com.valvavan.base.models

import com.google.gson.annotations.SerializedName

data class FirebaseTokenModel(
    @SerializedName("access_token")
    val accessToken: String
)
