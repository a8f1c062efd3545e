/*
 * Gson model that wraps a single string read from the JSON "text" key.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetTextHtml(
    @SerializedName("text") val text: String
)
