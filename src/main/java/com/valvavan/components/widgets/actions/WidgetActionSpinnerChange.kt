/*
 * Same shape as the text-change action, a key with a non-null value, but its own id.
 */
package com.valvavan.components.widgets.actions

class WidgetActionSpinnerChange(val key: String, val value: Any) :
    WidgetAction(WidgetActionSpinnerChange::class.java.name)
