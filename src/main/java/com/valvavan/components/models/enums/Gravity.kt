/*
 * Gravity names as lowercase strings in type; unlike the other enums here, type has no @JsonValue
 * annotation.
 */
package com.valvavan.components.models.enums

enum class Gravity (val type: String) {
    TOP("top"),
    BOTTOM("bottom"),
    CENTER("center"),
    CENTER_HORIZONTAL("center_horizontal"),
    CENTER_VERTICAL("center_vertical"),
    LEFT("left"),
    RIGHT("right")
}
