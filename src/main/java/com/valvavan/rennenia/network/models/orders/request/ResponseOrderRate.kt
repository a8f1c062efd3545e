/*
 * Gson reads a rating record into this class: a score and comments that link a qualifier and a
 * qualified party, each given as id plus type, to an order.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * Most keys are snake_case, but createdAt is read from a camelCase key.
 */
data class ResponseOrderRate(
    @SerializedName("comments") val comments: String,
    @SerializedName("rate") val rate: Int,
    @SerializedName("qualifier_id") val qualifierId: Long,
    @SerializedName("qualifier_type") val qualifierType: String,
    @SerializedName("qualified_id") val qualifiedId: Long,
    @SerializedName("qualified_type") val qualifiedType: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("id") val id: Long,
)
