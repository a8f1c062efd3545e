package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * All three values are non-null Strings and must be supplied.
 */
data class RequestCallBody(
    @ih6("order_id")
    val orderId: String,
    @ih6("receiver_type")
    val receiverType: String,
    @ih6("sender_type")
    val senderType: String
)
