package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * RequestSupportDoc uses this type, not RequesterModel, for its requester. Both fields are
 * non-null.
 */
data class RequesterSupport(
    @ih6("email")
    val email: String,
    @ih6("name")
    val name: String
)
