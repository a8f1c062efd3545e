/*
 * Gson model of a liveness state with its attempt limit and the attempts used so far; every field
 * may be null.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class StrictActivation(
    @SerializedName("liveness_state") val livenessState: String?,
    @SerializedName("max_attempts") val maxAttempts: Int?,
    @SerializedName("current_attempts") val currentAttempts: Int?
)
