package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * Same fields and keys as RequesterSupport, but a separate type that is not interchangeable with
 * it.
 */
data class RequesterModel(
    @ih6("email")
    val email: String,
    @ih6("name")
    val name: String
)
