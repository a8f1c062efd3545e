package com.valvavan.rennenia.network.models.time

import unnamed.SerializedName

/**
 * The zone name sits one level down, under a second timezone key.
 */
data class TimeZone(

    @SerializedName(value = "timezone")
    val timeZone: String
)
