/*
 * Answer to a question: an event string and the EAN it concerns.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class MissionProductResponse(
    @SerializedName("event") val event: String,
    @SerializedName("ean") val ean: String,
)
