/*
 * Action wrapping a no-argument callback; its id is this class's name.
 */
package com.valvavan.components.widgets.actions

class WidgetActionFunction(val data: () -> Unit) : WidgetAction(WidgetActionFunction::class.java.name)
