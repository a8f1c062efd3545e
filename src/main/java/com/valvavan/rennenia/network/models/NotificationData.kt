/*
 * Gson model of one notification with title, note, link, status, type, priority, publish time and
 * viewed flag.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

/**
 * publishedAt stays a raw string, and every field is declared non-null.
 */
data class NotificationData (
    @SerializedName("id")  val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("note") val note: String,
    @SerializedName("url") val url: String,
    @SerializedName("status") val status: String,
    @SerializedName("description")  val description: String,
    @SerializedName("type_id")  val typeId: Int,
    @SerializedName("priority") val priority: Int,
    @SerializedName("published_at") val publishedAt: String,
    @SerializedName("viewed") val viewed: Boolean
)
