/*
 * Holds one styled run of text (content, font size, colour, style), serialized by Jackson under
 * snake_case keys with every property in ViewsAvailable.DefaultView.
 */
package com.valvavan.components.models.utils

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonView
import com.valvavan.components.models.enums.FontSize
import com.valvavan.components.models.enums.ResColor
import com.valvavan.components.models.views.ViewsAvailable

@JsonView
data class WordSequence(
    @JsonProperty("text")
    @JsonView(ViewsAvailable.DefaultView::class)
    var text: String? = "",
    @JsonProperty("font_size")
    @JsonView(ViewsAvailable.DefaultView::class)
    var fontSize: FontSize = FontSize.BODY,
    @JsonProperty("text_color")
    @JsonView(ViewsAvailable.DefaultView::class)
    var textColor: ResColor = ResColor.BLACK,
    @JsonProperty("style")
    @JsonView(ViewsAvailable.DefaultView::class)
    var style: TextStyle = TextStyle.NORMAL,
)
