/*
 * Font sizes, each serialized by Jackson as its dimension resource key; BODY is TextSequence's
 * default size.
 */
package com.valvavan.components.models.enums

import com.fasterxml.jackson.annotation.JsonValue

enum class FontSize(
    @get:JsonValue val type: String
) {
    CAPTION_2("dimen.font_caption_2"),
    CAPTION_1("dimen.font_caption_1"),
    BODY("dimen.font_body"),
    SUBTITLE("dimen.font_subtitle"),
    H4("dimen.font_h4"),
    H3("dimen.font_h3"),
}
