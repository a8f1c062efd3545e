package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * Pairs a typification with an order id; both are non-null strings.
 */
data class ValidateSAMOptionBody(
    @ih6("typification")
    val typification: String,
    @ih6("order_id")
    val orderId: String
)
