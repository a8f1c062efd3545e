/*
 * Describes a slot widget as JSON-bound data, with each property tied to the key in its
 * annotation.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only title and description are non-null without defaults, so every instance must carry both.
 */
data class SlotWidgetModel(
    @JsonProperty("background") val background: BackgroundWidget? = null,
    @JsonProperty("title") val title: TextWidgetModel,
    @JsonProperty("date") val date: TextWidgetModel? = null,
    @JsonProperty("zoneName") val zoneName: TextWidgetModel? = null,
    @JsonProperty("description") val description: TextWidgetModel,
    @JsonProperty("button") val button: TextWidgetModel? = null
)
