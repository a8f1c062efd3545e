package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * A Double total carries binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
 */
data class RequestPaymentBody(
    @ih6("total_order_in_bill")
    val totalOrder: Double
)
