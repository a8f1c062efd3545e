/*
 * String values for widget sizing: fill the parent or wrap content.
 */
package com.valvavan.components.models.constants

object ComponentDesignConstant {
    const val WIDGET_MATCH_PARENT = "match_parent"
    const val WIDGET_WRAP_CONTENT = "wrap_content"
}
