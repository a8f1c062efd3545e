/*
 * Gson model of a widget reply: an id list plus an optional ValuesIds list.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetResponse(
    @SerializedName("ids") val ids: List<String>,
    @SerializedName("values_ids") val valuesIds: List<ValuesIds>? = null
)
