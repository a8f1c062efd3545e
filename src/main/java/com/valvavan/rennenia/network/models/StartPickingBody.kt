package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * transportType is a plain String, and no allowed values are checked here.
 */
data class StartPickingBody(
    @ih6("transport_type") val transportType: String
)
