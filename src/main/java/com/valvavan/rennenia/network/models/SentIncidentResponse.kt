package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * data is typed Any, so callers must check or cast its runtime type.
 */
data class SentIncidentResponse(
    @ih6("success") val success: Boolean,
    @ih6("data") val data: Any
)
