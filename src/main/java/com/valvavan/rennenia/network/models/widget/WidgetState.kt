package com.valvavan.rennenia.network.models.widget

import unnamed.ih6

/**
 * The order id is the only state field and is required.
 */
data class WidgetState(
    @ih6("order_id") val orderId: String
)
