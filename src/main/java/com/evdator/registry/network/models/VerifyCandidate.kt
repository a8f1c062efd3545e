package com.evdator.registry.network.models

import unnamed.ih6

/**
 * Both values are required non-null strings; no format check happens here.
 */
data class VerifyCandidate(
@ih6("email") val email: String,
@ih6("telephone") val telephone: String
)
