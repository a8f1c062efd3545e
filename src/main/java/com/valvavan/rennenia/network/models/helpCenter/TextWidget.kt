package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * Implements Widgetable; type and text are non-null, while name and hidden may be null.
 */
data class TextWidget(
    @ih6("type")
    val type: String,

    @ih6("text")
    val text: String,

    @ih6("name")
    override val name: String?,

    @ih6("hidden")
    override val hidden: Boolean?
) : Widgetable {

}
