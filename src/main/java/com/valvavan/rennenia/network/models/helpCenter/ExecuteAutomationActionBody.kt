package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * flow_id falls back to TYPE_FLOW_TYPIFICATION when the caller leaves it out.
 */
data class ExecuteAutomationActionBody(
    @ih6("order_id")
    val orderId: String,
    @ih6("typification_id")
    val typificationId: String,
    @ih6("flow_id")
    val flowId: String = TYPE_FLOW_TYPIFICATION
)
