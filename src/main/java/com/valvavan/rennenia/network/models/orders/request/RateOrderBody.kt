package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their SerializedName keys; renaming a property keeps its key.
 */
data class RateOrderBody(
    @SerializedName("rate")
    val rate: Int,
    @SerializedName("rate_reasons_ids")
    val listReasonsIds: List<Int>,
    @SerializedName("qualifier_id")
    val qualifierId: Long,
    @SerializedName("qualifier_type")
    val qualifierType: String,
    @SerializedName("qualified_id")
    val qualifiedId: Long,
    @SerializedName("qualified_type")
    val qualifiedType: String
)
