package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

/**
 * The image address comes from the "src" key; name and hidden may be null.
 */
data class ImageWidget(
    @ih6("src")
    val imageUrl: String,
    @ih6("name")
    override val name: String?,
    @ih6("hidden")
    override val hidden: Boolean?
) : Widgetable
