package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * An empty orderIds list is not rejected here; inherited location fields still apply.
 */
data class ChangeOrderInStoreBody(
    @ih6("order_ids")
    val orderIds: List<String>
) : ChangeOrderStateBody()
