package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * Every field is a non-null Kotlin type with its own ih6 key.
 */
data class RateOrderReason(
    @ih6("id")
    val id: Int,
    @ih6("reason")
    val reason: String,
    @ih6("code")
    val code: String
)
