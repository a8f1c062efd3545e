/*
 * Describes a tag card as required text plus optional icon and background names bound to JSON
 * keys.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class TagCardModel(
    @JsonProperty("text") val text: TextSequence,
    @JsonProperty("icon") val iconRes: String? = null,
    @JsonProperty("background") val background: String? = null
)
