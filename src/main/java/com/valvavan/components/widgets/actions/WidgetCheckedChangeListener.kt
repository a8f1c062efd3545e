/*
 * Composite action holding one nested action per checked state; either may be null.
 */
package com.valvavan.components.widgets.actions

class WidgetCheckedChangeListener(
    val onChecked: WidgetAction?,
    val onNotChecked: WidgetAction?
) : WidgetAction(WidgetCheckedChangeListener::class.java.name)
