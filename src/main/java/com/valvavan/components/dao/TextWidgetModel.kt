/*
 * Describes a text widget read from JSON: its word runs, gravity, HTML flag, optional drawables,
 * ellipsize mode and line limit, while visibility, click action, background and extras pass
 * through to WidgetBaseModel.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The ellipsize field is read from the JSON key spelled "ellipze", and maxLines uses camel case
 * unlike the snake_case keys around it.
 */
open class TextWidgetModel(
    @JsonProperty("text_sequence")
    val text: TextSequence,
    @JsonProperty("gravity") val gravity: WidgetGravity,
    @JsonProperty("is_html_format") val isHtmlFormat: Boolean,
    @JsonProperty("drawable")
    val drawables: TextDrawableModel?,
    @JsonProperty("ellipze")
    val ellipsize: Ellipze? = null,
    @JsonProperty("maxLines")
    val maxLines: Int? = null,
    @JsonProperty("visibility")
    visibility: Boolean = true,
    @JsonProperty("on_click")
    action: WidgetAction? = null,
    @JsonProperty("background")
    background: BackgroundWidget? = null,
    @JsonProperty("extras")
    extras: Map<String, Any>? = null,
) : WidgetBaseModel(
    visibility,
    action,
    background,
    extras,
)
