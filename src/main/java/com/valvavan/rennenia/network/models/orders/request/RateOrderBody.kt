package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * Property names differ from their ih6 keys; renaming a property keeps its key.
 */
data class RateOrderBody(
    @ih6("rate")
    val rate: Int,
    @ih6("rate_reasons_ids")
    val listReasonsIds: List<Int>,
    @ih6("qualifier_id")
    val qualifierId: Long,
    @ih6("qualifier_type")
    val qualifierType: String,
    @ih6("qualified_id")
    val qualifiedId: Long,
    @ih6("qualified_type")
    val qualifiedType: String
)
