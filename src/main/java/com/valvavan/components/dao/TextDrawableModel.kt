/*
 * Groups one optional TextDrawable per side with shared size and padding values.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All seven fields are nullable without defaults, so Kotlin callers must pass each one.
 */
data class TextDrawableModel(
    @JsonProperty("width_res") val widthRes: String?,
    @JsonProperty("height_res") val heightRes: String?,
    @JsonProperty("left") val left: TextDrawable?,
    @JsonProperty("top") val top: TextDrawable?,
    @JsonProperty("right") val right: TextDrawable?,
    @JsonProperty("bottom") val bottom: TextDrawable?,
    @JsonProperty("compoundDrawablePadding") val compoundDrawablePadding: String?
)
