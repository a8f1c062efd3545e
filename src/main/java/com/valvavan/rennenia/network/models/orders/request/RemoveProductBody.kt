package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

data class RemoveProductBody(
    @ih6("removed_product_id")
    val productId: String,
    @ih6("contact_client")
    val contactCustomer: Boolean,
    @ih6("reason_id")
    val reasonId: Int,
    @ih6("temporal")
    val temporal: Boolean,
    @ih6("product_type")
    val productType: String? = null
)
