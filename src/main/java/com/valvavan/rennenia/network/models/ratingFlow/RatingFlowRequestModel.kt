/*
 * Gson request body that rates an order, holding a star count, a reason type and the chosen reason
 * ids.
 */
package com.valvavan.rennenia.network.models.ratingFlow

import com.google.gson.annotations.SerializedName

data class RatingFlowRequestModel(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("reason_type")
    val reasonType: String,
    @SerializedName("reason_ids")
    val reasonIds: List<Int>,
    @SerializedName("stars")
    val stars: Int
)
