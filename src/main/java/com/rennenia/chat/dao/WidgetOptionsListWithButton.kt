/*
 * Gson model of an option list with a title, its values, a button, event strings and view-more and
 * view-less labels.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key can still leave a non-null field null.
 */
data class WidgetOptionsListWithButton (

    @SerializedName("key")
    val key: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("view_more")
    val viewMore: String,

    @SerializedName("view_less")
    val viewLess: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("values")
    val values: List<WidgetOptionsListWithButtonValues>,

    @SerializedName("button")
    val button: WidgetOptionsListButton,

    @SerializedName("events")
    val events: WidgetOptionsListEvents,

    @SerializedName("widgetResponse")
    val widgetResponse: WidgetResponse? = null
)
