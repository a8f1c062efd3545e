/*
 * Builds the JSON body for running an automation action; flow_id defaults to
 * TYPE_FLOW_TYPIFICATION unless the caller passes another value.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ExecuteAutomationActionBody(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("typification_id")
    val typificationId: String,
    @SerializedName("flow_id")
    val flowId: String = TYPE_FLOW_TYPIFICATION
)
