package com.valvavan.rennenia.network.models.scanner

import unnamed.ih6

/**
 * All three fields are non-null; type is a free-form String, not an enum.
 */
data class ScannedCodeInfoBody(
    @ih6("order_id")
    val orderId: String,
    @ih6("code")
    val code: String,
    @ih6("type")
    val type: String
)
