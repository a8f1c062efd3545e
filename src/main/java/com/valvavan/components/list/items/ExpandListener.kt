package com.valvavan.components.list.items

/**
 * Shows or hides the group of the expandable item at a position of the list.
 */
interface ExpandListener {
    fun expand(position: Int)
    fun collapse(position: Int)
}
