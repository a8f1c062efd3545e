/*
 * Gson model of the nested timezone object, holding a single timezone string.
 */
package com.valvavan.rennenia.network.models.time

import com.google.gson.annotations.SerializedName

data class TimeZone(

    @SerializedName(value = "timezone")
    val timeZone: String
)
