package com.valvavan.rennenia.network.models.helpCenter

import unnamed.ih6

data class Categories(
    @ih6("categories") private val _categories: List<SupportMenuResponse>?
){

    /**
     * An absent or null "categories" field reads as an empty list, never null.
     */
    val categories
        get() = _categories ?: emptyList()

}
