/*
 * Two orientations, each with an uppercase key and an integer value: HORIZONTAL 0, VERTICAL 1.
 */
package com.valvavan.components.dao

enum class WidgetOrientation(
    val key: String,
    val value: Int,
) {
    HORIZONTAL(key = "HORIZONTAL", value = 0),
    VERTICAL(key = "VERTICAL", value = 1)
}
