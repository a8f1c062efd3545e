/*
 * Gson model of an option list widget: title, key and type, the show and isHidden flags, its
 * option entries, event settings and an optional widgetResponse.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetSimpleOptionsListWithButton(
    @SerializedName("title") val title: String,
    @SerializedName("key") val key: String,
    @SerializedName("type") val type: String,
    @SerializedName("show") val show: Boolean,
    @SerializedName("values") val values: List<WidgetSimpleOptionsListValues>,
    @SerializedName("events") val events: WidgetOptionsListEvents,
    @SerializedName("isHidden") val isHidden: Boolean,
    @SerializedName("widgetResponse") val widgetResponse: WidgetResponse? = null
)
