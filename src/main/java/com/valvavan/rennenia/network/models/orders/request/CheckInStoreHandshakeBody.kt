package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * Both fields default to null, so a no-argument instance carries only the inherited fields.
 */
data class CheckInStoreHandshakeBody(
    @ih6("type") val type: String? = null,
    @ih6("value") val value: String? = null
) : ChangeOrderStateBody()
