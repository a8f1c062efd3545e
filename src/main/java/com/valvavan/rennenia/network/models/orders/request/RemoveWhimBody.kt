package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * whimId is a Long but reasonId is an Int, like reasonId in RemoveProductBody.
 */
data class RemoveWhimBody(
    @ih6("whim_id")
    val whimId: Long,
    @ih6("reason_id")
    val reasonId: Int
)
