/*
 * Gson model of a chat timer widget: current and replacement title, subtitle and icon, final and
 * current date strings, a modal type and a hide flag.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetTimerChat(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("final_date") val finalDate: String?,
    @SerializedName("current_date") val currentDate: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("new_title") val newTitle: String?,
    @SerializedName("new_subtitle") val newSubtitle: String?,
    @SerializedName("new_icon") val newIcon: String,
    @SerializedName("show_modal_type") val showModalType: String?,
    @SerializedName("hide_timer") val hideTimer: Boolean? = false
)
