package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * phoneCall may be null, so callers must handle a missing number.
 */
data class RequestCallResponse(
    @ih6("id")
    val id: Int,
    @ih6("order_id")
    val orderId: String,
    @ih6("phone_to_call")
    val phoneCall: String?
)
