/*
 * Describes a chip-list widget read from JSON: a required title, optional chip options, the widget
 * response and an enabled flag.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class SimpleChipsListWidget(
    @SerializedName("title") val title : String,
    @SerializedName("values") val values : List<ChipOption>? = emptyList(),
    @SerializedName("widgetResponse") val widgetResponse: WidgetResponse? = null,
    @SerializedName("is_enabled") val isEnabled: Boolean? = true
)
