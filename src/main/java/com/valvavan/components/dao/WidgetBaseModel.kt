/*
 * Shared base for widget models: a visibility flag, an optional click action, an optional
 * background and an optional extras map, each bound to its JSON key.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

open class WidgetBaseModel (
    @JsonProperty("visibility") val visibility: Boolean,
    @JsonProperty("on_click") val action: WidgetAction?,
    @JsonProperty("background") val background: BackgroundWidget?,
    @JsonProperty("extras") val extras: Map<String, Any>? = null,
)
