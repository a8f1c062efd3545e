/*
 * Names a required drawable with a nullable tint resource and tint color, neither given a default.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class TextDrawable(
    @JsonProperty("drawable") val drawable: String,
    @JsonProperty("tint_res") val tintRes: String?,
    @JsonProperty("tint_color") val tintColor: String?
)
