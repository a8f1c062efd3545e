package com.valvavan.rennenia.network.models.orders

import unnamed.ih6

/**
 * Both ids are nullable, so callers must handle either being absent.
 */
data class AddOrderProductResponseParams(

    @field:ih6("order_product_id")
    val orderProductId: String?,

    @field:ih6("whim_id")
    val whimId: String?

)
