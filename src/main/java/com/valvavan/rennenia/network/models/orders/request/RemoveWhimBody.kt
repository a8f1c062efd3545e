/*
 * Gson request body pairing a whim id with a reason id.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class RemoveWhimBody(
    @SerializedName("whim_id")
    val whimId: Long,
    @SerializedName("reason_id")
    val reasonId: Int
)
