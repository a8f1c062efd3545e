package com.valvavan.rennenia.network.models.widget

import unnamed.ih6

/**
 * Both fields are non-null, though a component's action itself may be absent.
 */
data class WidgetAction(
    @ih6("type") val type: String,
    @ih6("name") val name: String
)
