/*
 * Named colors, each serialized by Jackson as its color resource key; BLACK is TextSequence's
 * default text color.
 */
package com.valvavan.components.models.enums

import com.fasterxml.jackson.annotation.JsonValue

enum class ResColor(
    @get:JsonValue val type: String
) {
    BACKGROUND("color.background"),
    WHITE("color.white"),
    BLACK("color.black"),
    BLUE_GRAY("color.blue_gray"),
    SELECTOR_GRAY("color.selector_gray"),
    VIOLET_LIGHT("color.violet_light"),
    VIOLET_DARK("color.violet_dark"),
}
