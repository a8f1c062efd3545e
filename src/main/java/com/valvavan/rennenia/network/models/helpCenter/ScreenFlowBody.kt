package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * Both fields are required; orderId is a String, as in SAMTicketBody.
 */
data class ScreenFlowBody(
    @ih6("order_id")
    val orderId: String,
    @ih6("screen_id")
    val screenId: String
)
