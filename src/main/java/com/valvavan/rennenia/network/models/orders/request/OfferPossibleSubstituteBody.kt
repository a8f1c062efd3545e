package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * productId is a Long here but a String in ProductSubstitutionBody.
 */
data class OfferPossibleSubstituteBody(
    @ih6("order_id")
    val orderId: String,
    @ih6("product_id")
    val productId: Long,
    @ih6("params")
    val params: OfferPossibleSubstituteParams
)
