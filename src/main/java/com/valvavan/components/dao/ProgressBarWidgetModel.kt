/*
 * Models a progress bar with required max and progress, passing visibility, click, background and
 * extras to WidgetBaseModel.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * progress_drawable_res is a resource name kept as a string; it and gravity stay null when
 * omitted.
 */
class ProgressBarWidgetModel(
        @JsonProperty("max")
        val max: Int,
        @JsonProperty("progress")
        val progress: Int,
        @JsonProperty("progress_drawable_res")
        val progressDrawableRes: String? = null,
        @JsonProperty("gravity")
        val gravity: WidgetGravity? = null,
        @JsonProperty("visibility")
        visibility: Boolean = true,
        @JsonProperty("on_click")
        action: WidgetAction? = null,
        @JsonProperty("background")
        background: BackgroundWidget? = null,
        @JsonProperty("extras")
        extras: Map<String, Any>? = null) : WidgetBaseModel(visibility, action, background, extras)
