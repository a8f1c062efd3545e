/*
 * Carries the list of handshake codes returned in a JSON response.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class HandshakeCodesResponse(
    @SerializedName(value = "codes") val codes: List<String>?
)
