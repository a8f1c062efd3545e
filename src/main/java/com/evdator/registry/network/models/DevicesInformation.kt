/*
 * Gson model carrying two device identifiers.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * Only appsflyerId must be passed at construction; incogniaId has a default.
 */
data class DevicesInformation(
    @SerializedName("appsflyer_id")
    val appsflyerId: String,
    @SerializedName("incognia_device_id")
    val incogniaId: String = ""
)
