/*
 * Lists alignment choices with lowercase string forms; getGravityView turns them into Android
 * Gravity flags.
 */
package com.valvavan.components.dao

enum class WidgetGravity(val type: String) {
    TOP("top"),
    BOTTOM("bottom"),
    CENTER("center"),
    CENTER_HORIZONTAL("center_horizontal"),
    CENTER_VERTICAL("center_vertical"),
    LEFT("left"),
    RIGHT("right"),
}
