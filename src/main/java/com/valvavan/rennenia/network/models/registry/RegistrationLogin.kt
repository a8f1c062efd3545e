/*
 * Email and password pair that Gson serializes under the keys email and password.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class RegistrationLogin(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
