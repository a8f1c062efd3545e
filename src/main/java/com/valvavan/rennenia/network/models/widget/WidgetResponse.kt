/*
 * Gson model of a widget response, holding a context string, top-level components and optional
 * metadata.
 */
package com.valvavan.rennenia.network.models.widget

import com.google.gson.annotations.SerializedName

data class WidgetResponse(
    @SerializedName("context") val context: String,
    @SerializedName("components") val components: List<WidgetComponent>,
    @SerializedName("metadata") val metadata: WidgetMetadata?
)
