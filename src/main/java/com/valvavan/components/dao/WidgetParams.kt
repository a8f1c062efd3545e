/*
 * Layout sizing for a widget: width and height as raw strings, plus margin and padding as spacing
 * models.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class WidgetParams(
    @JsonProperty("width") val width: String,
    @JsonProperty("height") val height: String,
    @JsonProperty("margin") val margin: SpacingModel,
    @JsonProperty("padding") val padding: SpacingModel,
)
