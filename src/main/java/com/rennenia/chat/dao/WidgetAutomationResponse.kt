package com.rennenia.chat.dao

import unnamed.ih6

data class WidgetAutomationResponse(
    @ih6("initStatus") val initStatus: WidgetResponseStatus,
    @ih6("widgetResponse") val widgetResponse: WidgetResponseStatus?,
) {
    /**
     * Returns widgetResponse when it is set, otherwise falls back to initStatus.
     */
    fun getResponseStatus() = widgetResponse ?: initStatus
}
