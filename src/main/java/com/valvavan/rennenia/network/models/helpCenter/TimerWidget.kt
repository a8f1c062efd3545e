/*
 * Gson model of a countdown widget: an optional title, the remaining time in whole seconds, and
 * two string lists naming widgets to show and hide, plus Widgetable's name and hidden flag.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class TimerWidget(
    @SerializedName("title")
    val title: String?,

    @SerializedName("left_time_seconds")
    val remainingSeconds: Int,

    @SerializedName("widget_to_show")
    val widgetsToShow: List<String>,

    @SerializedName("widget_to_hidden")
    val widgetsToHide: List<String>,

    @SerializedName("name")
    override val name: String?,

    @SerializedName("hidden")
    override val hidden: Boolean?
) : Widgetable
