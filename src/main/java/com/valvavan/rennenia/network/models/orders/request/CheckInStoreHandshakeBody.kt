/*
 * Handshake body whose optional type and value both default to null.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class CheckInStoreHandshakeBody(
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null
) : ChangeOrderStateBody()
