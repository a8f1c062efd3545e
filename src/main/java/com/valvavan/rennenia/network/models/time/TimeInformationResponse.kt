/*
 * Gson maps a time response's timestamp, offset and nested timezone object into this class.
 */
package com.valvavan.rennenia.network.models.time

import com.google.gson.annotations.SerializedName

data class TimeInformationResponse(

    @SerializedName(value = "timestamp")
    val timestamp: Long,
    @SerializedName("offset")
    val offset: Long,
    @SerializedName("timezone")
    val timeZone: TimeZone
)
