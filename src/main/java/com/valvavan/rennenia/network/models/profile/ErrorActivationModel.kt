package com.valvavan.rennenia.network.models.profile

import unnamed.ih6

/**
 * error is nullable, so a body without one must be handled.
 */
data class ErrorActivationModel(
    @ih6("error")
    val error: ErrorModelDescription?
)
