/*
 * Lists the three dialog positions, each with a lowercase string.
 */
package com.valvavan.components.models.actions

enum class DialogType(var type: String) {
    TOP("top"),
    BOTTOM("bottom"),
    CENTER("center")
}
