package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * Defaults to "approve", so a no-argument instance always carries that type.
 */
data class AdditionBody(
    @ih6("type")
    val type: String = "approve"
)
