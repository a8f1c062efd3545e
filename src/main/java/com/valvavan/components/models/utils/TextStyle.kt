/*
 * Text weights, each serialized by Jackson as a lowercase or hyphenated string.
 */
package com.valvavan.components.models.utils

import com.fasterxml.jackson.annotation.JsonValue

enum class TextStyle (
    @get:JsonValue val type: String
) {
    NORMAL("normal"),
    BOLD("bold"),
    SEMI_BOLD("semi-bold")
}
