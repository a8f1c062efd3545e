/*
 * Gson model carrying a required initial status and an optional later widget response status.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetAutomationResponse(
    @SerializedName("initStatus") val initStatus: WidgetResponseStatus,
    @SerializedName("widgetResponse") val widgetResponse: WidgetResponseStatus?,
) {
    /**
     * Returns widgetResponse when it is present, otherwise falls back to initStatus.
     */
    fun getResponseStatus() = widgetResponse ?: initStatus
}
