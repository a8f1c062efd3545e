/*
 * Models a linear layout whose child widgets stay as raw maps rather than typed models.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Visibility, on_click and background go to WidgetBaseModel; unlike ProgressBarWidgetModel, no
 * extras are forwarded.
 */
class LinearLayoutWidgetModel(
        @JsonProperty("orientation")
        val orientation: String,
        @JsonProperty("widgets")
        val widgets: List<Map<String, Any>>,
        @JsonProperty("weight_sum")
        val weightSum: Int? = null,
        @JsonProperty("gravity")
        val gravity: WidgetGravity? = null,
        @JsonProperty("visibility")
        visibility: Boolean = true,
        @JsonProperty("on_click")
        action: WidgetAction? = null,
        @JsonProperty("background")
        background: BackgroundWidget? = null) : WidgetBaseModel(visibility, action, background)
