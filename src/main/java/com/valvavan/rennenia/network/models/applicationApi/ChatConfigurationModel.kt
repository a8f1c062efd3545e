/*
 * Gson maps the hyphenated realtime keys here, and only realtimeDatabase may be null.
 */
package com.valvavan.rennenia.network.models.applicationApi

import com.google.gson.annotations.SerializedName

class ChatConfigurationModel(
    @field:SerializedName("realtime-database") val realtimeDatabase: String?,
    @field:SerializedName("realtime-status") val realtimeStatus: String
)
