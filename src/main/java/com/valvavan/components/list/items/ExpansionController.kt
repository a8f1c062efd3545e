package com.valvavan.components.list.items

/**
 * Opens or closes one expandable item's group through the list that shows it.
 */
class ExpansionController(
    private val expandInfo: ExpandInfo,
    private val listener: ExpandListener
) {

    /** Collapses an expanded item and expands a collapsed one, at the item's current index. */
    fun toggle() {
        if (expandInfo.isExpanded) listener.collapse(expandInfo.index) else listener.expand(expandInfo.index)
    }
}
