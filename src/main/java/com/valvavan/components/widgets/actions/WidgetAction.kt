/*
 * Base action holding only an id; subclasses set it to a class name.
 */
package com.valvavan.components.widgets.actions

open class WidgetAction(val id: String)
