/*
 * Incident request linking an order to a storekeeper and a rule by numeric ids, with an optional
 * comment.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class RequestIncident(
    @SerializedName ("order_id")
    val orderId: String,
    @SerializedName ("storekeeper_id")
    val storekeeperId: Int,
    @SerializedName ("rule_id")
    val ruleId: Int,
    @SerializedName ("comment")
    val comment: String?
)
