package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * Holds a single Int id, unlike RemoveWhimBody, whose whimId is a Long.
 */
data class RemoveProductWhimBody(
    @ih6("whim_ap_product_id")
    val whimActionPointProductId: Int
)
