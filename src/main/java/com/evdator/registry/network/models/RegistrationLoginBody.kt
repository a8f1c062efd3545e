/*
 * Carries login credentials, with a required email and a password that may be null.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class RegistrationLoginBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String?
)
