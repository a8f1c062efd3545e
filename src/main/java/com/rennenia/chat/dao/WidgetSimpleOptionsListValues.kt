/*
 * Gson model of one option entry, pairing an id with a value string.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetSimpleOptionsListValues(
    @SerializedName("id") val id: String,
    @SerializedName("value") val value: String
)
