/*
 * One run of text whose size, color and style are kept as strings; the text may be null and the
 * other three are mutable.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class WordSequence(
    @JsonProperty("text") val text: String?,
    @JsonProperty("font_size") var fontSize: String,
    @JsonProperty("text_color") var textColor: String,
    @JsonProperty("style") var style: String,
)
