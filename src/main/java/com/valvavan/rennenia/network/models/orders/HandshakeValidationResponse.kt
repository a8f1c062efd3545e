/*
 * Result of a handshake validation: a success flag plus an optional code list and order.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class HandshakeValidationResponse(
    @SerializedName(value = "success") val isSuccess: Boolean,
    @SerializedName(value = "codes") val codes: List<String>?,
    @SerializedName(value = "order") val order: Order?
)
