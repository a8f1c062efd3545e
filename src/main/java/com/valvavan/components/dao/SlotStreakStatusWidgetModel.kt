/*
 * Groups a required title and description with optional background and progress bar; unlike the
 * widget models, it does not extend WidgetBaseModel.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class SlotStreakStatusWidgetModel(
        @JsonProperty("background")
        val background: BackgroundWidget? = null,
        @JsonProperty("title")
        val title: TextWidgetModel,
        @JsonProperty("description")
        val description: TextWidgetModel,
        @JsonProperty("progress")
        val progress: ProgressBarWidgetModel? = null
)
