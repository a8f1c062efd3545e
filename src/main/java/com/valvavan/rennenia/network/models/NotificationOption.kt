/*
 * Describes a notification's main button, with a label plus a method and url.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class NotificationOption(
    @SerializedName("method")
    val method: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
