/*
 * Request body that names the transport type used once picking starts.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class StartPickingBody(
    @SerializedName("transport_type") val transportType: String
)
