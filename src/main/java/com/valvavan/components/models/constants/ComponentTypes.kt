/*
 * String identifiers for component kinds, covering text, inputs, drop-downs, buttons, tables,
 * progress bars, icons, rows, lists and metadata.
 */
package com.valvavan.components.models.constants

/**
 * Constants for component types
 */
object ComponentTypes {
    /**
     * COMPONENT_TYPE holds "type", the same string as the design and action type constants, unlike
     * the kind names below.
     */
    const val COMPONENT_TYPE = "type"
    const val COMPONENT_TYPE_TEXT = "text"
    const val COMPONENT_TYPE_TEXT_INPUT = "text_input"

    const val COMPONENT_TYPE_DROP_DOWN = "drop_down"
    const val COMPONENT_TYPE_BUTTON = "button"
    const val COMPONENT_TYPE_TABLE = "table"
    const val COMPONENT_TYPE_PROGRESS_BAR = "progress_bar"
    const val COMPONENT_TYPE_ICON = "icon"
    const val COMPONENT_TYPE_ROW = "row"
    const val COMPONENT_TYPE_LIST = "list"
    const val COMPONENT_TYPE_METADATA = "metadata"

}
