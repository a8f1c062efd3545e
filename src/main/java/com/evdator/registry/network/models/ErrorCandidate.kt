package com.evdator.registry.network.models

import unnamed.SerializedName

/**
 * Only the error code string is mapped; any other error fields are ignored.
 */
data class ErrorCandidate(
    @SerializedName("code")
    val code: String
)
