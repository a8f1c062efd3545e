/*
 * Gson model of the upload widget's button, with four required strings: type, style, text and
 * icon.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetImageUploadButton(
    @SerializedName("type") val type: String,
    @SerializedName("style") val style: String,
    @SerializedName("text") val text: String,
    @SerializedName("icon") val icon: String
)
