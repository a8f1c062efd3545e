package com.valvavan.rennenia.network.models.profile

import unnamed.ih6

/**
 * strictActivation may be null, so callers must handle its absence.
 */
data class ActivateResponse(
    @ih6("status")
    val status: Boolean,
    @ih6("identity_verification")
    val strictActivation: StrictActivation?

)
