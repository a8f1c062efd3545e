/*
 * Gson model pairing a candidate's email and telephone for verification.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class VerifyCandidate(
@SerializedName("email") val email: String,
@SerializedName("telephone") val telephone: String
)
