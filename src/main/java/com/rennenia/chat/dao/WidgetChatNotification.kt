/*
 * Gson model of a chat notification with an icon, title, body, deeplink string and a nested
 * WidgetAmplitude.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetChatNotification(
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String,
    @SerializedName("deeplink") val deepLink: String,
    @SerializedName("amplitude") val amplitude: WidgetAmplitude,
)
