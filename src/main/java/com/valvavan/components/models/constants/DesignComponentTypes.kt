/*
 * String identifiers for design component kinds; text_input, text, button, icon and list equal
 * ComponentTypes values, while default has no counterpart there.
 */
package com.valvavan.components.models.constants

/**
 * Constants for design component types
 */
object DesignComponentTypes {
    const val DESIGN_COMPONENT_TYPE = "type"
    const val DESIGN_COMPONENT_TYPE_DEFAULT = "default"
    const val DESIGN_COMPONENT_TYPE_TEXT_INPUT = "text_input"
    const val DESIGN_COMPONENT_TYPE_TEXT = "text"
    const val DESIGN_COMPONENT_TYPE_BUTTON = "button"
    const val DESIGN_COMPONENT_TYPE_ICON = "icon"
    const val DESIGN_COMPONENT_TYPE_LIST = "list"

    /**
     * List orientation values, separate from the type names above.
     */
    const val DESIGN_LIST_ALIGN_HORIZONTAL = "horizontal"
    const val DESIGN_LIST_ALIGN_VERTICAL = "vertical"
}
