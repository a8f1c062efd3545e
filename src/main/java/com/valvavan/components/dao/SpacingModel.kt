/*
 * Carries four spacing values bound to snake_case JSON keys, kept as strings rather than numbers.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class SpacingModel(
    @JsonProperty("spacing_left") val spacingLeft : String,
    @JsonProperty("spacing_top") val spacingTop : String,
    @JsonProperty("spacing_right") val spacingRight : String,
    @JsonProperty("spacing_bottom") val spacingBottom : String
)
