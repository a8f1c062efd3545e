/*
 * Error payload carrying only a code string.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * Appears nested under the error key of ErrorCandidateRegistration.
 */
data class ErrorCandidate(
    @SerializedName("code")
    val code: String
)
