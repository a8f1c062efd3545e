/*
 * Gson-mapped response with two non-null strings, read from the "channel" and "database" JSON
 * keys.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class DeliveryBoyChannelResponse(
    @SerializedName("channel")
    val channel: String,
    @SerializedName("database")
    val database: String
)
