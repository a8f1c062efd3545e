/*
 * Lists the ellipsize modes, each with a lowercase string.
 */
package com.valvavan.components.dao

enum class Ellipze(val type: String) {
    START("start"),
    MIDDLE("middle"),
    END("end"),
    MARQUEE("marquee"),
}
