package com.valvavan.rennenia.network.models.helpCenter

/**
 * A screen-flow widget shown by name; a timer widget shows or hides the others by this name, and
 * hidden says whether it starts hidden.
 */
interface Widgetable {
    val name: String?
    val hidden: Boolean?
}
