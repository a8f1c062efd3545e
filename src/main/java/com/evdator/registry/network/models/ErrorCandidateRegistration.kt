package com.evdator.registry.network.models

import unnamed.SerializedName

/**
 * error is nullable, so callers must handle a body without an error object.
 */
data class ErrorCandidateRegistration(
    @SerializedName("error")
    val error: ErrorCandidate?
)
