/*
 * Gson wrapper for a registration error body.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * error is nullable, so a body without that key still parses.
 */
data class ErrorCandidateRegistration(
    @SerializedName("error")
    val error: ErrorCandidate?
)
