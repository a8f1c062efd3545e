package com.valvavan.rennenia.network.models.widget

import unnamed.ih6

/**
 * Only text is required; enable, index, done and icon may be null.
 */
data class WidgetComponentInfo(
    @ih6("text") val text: String,
    @ih6("enable") val enable: Boolean?,
    @ih6("index") val index: Int?,
    @ih6("done") val done: Boolean?,
    @ih6("icon") val icon: String?
)
