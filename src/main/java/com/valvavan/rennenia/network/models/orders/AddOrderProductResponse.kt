package com.valvavan.rennenia.network.models.orders

import unnamed.ih6

/**
 * Both params and order are non-null properties.
 */
data class AddOrderProductResponse(

    @field:ih6("params")
    val params: AddOrderProductResponseParams,

    @field:ih6("order")
    val order: Order,
)
