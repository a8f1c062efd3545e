/*
 * Action pairing a key with a non-null value of any type.
 */
package com.valvavan.components.widgets.actions

class WidgetActionInputTextChange(val key: String, val value: Any) :
    WidgetAction(WidgetActionInputTextChange::class.java.name)
