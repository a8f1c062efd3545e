/*
 * Pairs a widget type string with its layout params and a raw, untyped model map.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class Widget(
    @JsonProperty("type") val type: String,
    @JsonProperty("params") val params: WidgetParams,
    @JsonProperty("model") val model: Map<String, Any>
)
