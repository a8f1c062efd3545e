/*
 * Converts WidgetGravity values into Android Gravity constants for use on views.
 */
package com.valvavan.components.dao

import android.view.Gravity

/**
 * The when covers every enum entry, so the result is never null despite the Int? return type.
 */
fun WidgetGravity.getGravityView(): Int? = when(this) {
    WidgetGravity.TOP -> Gravity.TOP
    WidgetGravity.BOTTOM -> Gravity.BOTTOM
    WidgetGravity.CENTER -> Gravity.CENTER
    WidgetGravity.CENTER_HORIZONTAL -> Gravity.CENTER_HORIZONTAL
    WidgetGravity.CENTER_VERTICAL -> Gravity.CENTER_VERTICAL
    WidgetGravity.LEFT -> Gravity.LEFT
    WidgetGravity.RIGHT -> Gravity.RIGHT
}
