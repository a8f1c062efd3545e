/*
 * Describes a button widget: text, gravity, drawables, HTML flag, maxLines and ellipsize mode,
 * plus a disabled state with its own background.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Visibility, on_click, background and extras carry no val, so they are not properties here and go
 * only to WidgetBaseModel. With no arguments, enable and visibility are true, isHtmlFormat is
 * false and the rest are null.
 */
class ButtonWidgetModel(
    @JsonProperty("enable") val enable: Boolean = true,
    @JsonProperty("disable_background") val disableBackground: String? = null,
    @JsonProperty("text") val text: TextSequence? = null,
    @JsonProperty("gravity") val gravity: String? = null,
    @JsonProperty("isHtmlFormat") val isHtmlFormat: Boolean = false,
    @JsonProperty("drawables") val drawables: String? = null,
    @JsonProperty("extras")  extras: Map<String, Any>? = null,
    @JsonProperty("visibility") visibility: Boolean = true,
    @JsonProperty("on_click") event: WidgetAction? = null,
    @JsonProperty("background") background: BackgroundWidget? = null,
    @JsonProperty("ellipze") val ellipsize: Ellipze? = null,
    @JsonProperty("maxLines") val maxLines: Int? = null
) : WidgetBaseModel(visibility, event, background, extras)
