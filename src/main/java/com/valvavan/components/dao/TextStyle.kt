/*
 * Lists the supported text weights, each carrying its lowercase, hyphenated string form.
 */
package com.valvavan.components.dao

enum class TextStyle(
    val type: String
) {
    NORMAL("normal"),
    BOLD("bold"),
    SEMI_BOLD("semi-bold"),
}
