/*
 * Gson model of a widget status: a nullable status string plus non-null title, subtitle and icon.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetResponseStatus(
    @SerializedName("status") val status: String?,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("icon") val icon: String
)
