/*
 * Gson-mapped request body carrying an event key and an optional order id.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class TrainingTutorialRequest(
    @SerializedName("order_id") val orderId: Long?,
    @SerializedName("event_key") val eventKey:String
)
