/*
 * Gson acknowledgement body for a notification.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

/**
 * gateway is sent under the JSON key status, with delivered as its default.
 */
data class NotificationAckBody (
    @SerializedName("id") val id: String,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("status") val gateway: String = "delivered"
)
