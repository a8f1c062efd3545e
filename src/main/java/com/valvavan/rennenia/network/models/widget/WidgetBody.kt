package com.valvavan.rennenia.network.models.widget

import unnamed.ih6

/**
 * Pairs a context string with a state that carries the order id.
 */
data class WidgetBody(
    @ih6("context") val context: String,
    @ih6("state") val state: WidgetState
)
