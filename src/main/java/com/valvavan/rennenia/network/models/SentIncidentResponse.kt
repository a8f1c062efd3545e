/*
 * Reply to a sent incident: a success flag plus an untyped data payload that callers must cast
 * themselves.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class SentIncidentResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: Any
)
