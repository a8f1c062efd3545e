/*
 * Optional drawable reference with a tint given either as a ResColor or as a color string, all
 * nullable and null by default; Jackson writes them under snake_case names in DefaultView.
 */
package com.valvavan.components.models.utils

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.enums.ResColor
import com.valvavan.components.models.views.ViewsAvailable

/**
 * Nothing here stops tintRes and tintColor from both being set.
 */
@JsonView
data class TextDrawable (
    @JsonProperty("drawable")
    @JsonView(ViewsAvailable.DefaultView::class)
    val drawable: String? = null,
    @JsonProperty("tint_res")
    @JsonView(ViewsAvailable.DefaultView::class)
    val tintRes: ResColor? = null,
    @JsonProperty("tint_color")
    @JsonView(ViewsAvailable.DefaultView::class)
    val tintColor: String? = null
)
