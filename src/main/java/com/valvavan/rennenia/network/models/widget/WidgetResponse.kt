package com.valvavan.rennenia.network.models.widget

import unnamed.ih6

/**
 * The top-level component list is non-null, but nested component lists may be null.
 */
data class WidgetResponse(
    @ih6("context") val context: String,
    @ih6("components") val components: List<WidgetComponent>,
    @ih6("metadata") val metadata: WidgetMetadata?
)
