/*
 * Action naming a key with an optional model that defaults to null.
 */
package com.valvavan.components.widgets.actions

class WidgetFlowAction(val key: String, val model: Any? = null) :
    WidgetAction(WidgetFlowAction::class.java.name)
