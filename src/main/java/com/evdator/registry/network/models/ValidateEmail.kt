/*
 * Gson model wrapping a single email string under the JSON key email.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class ValidateEmail(
    @SerializedName("email") val email: String
)
