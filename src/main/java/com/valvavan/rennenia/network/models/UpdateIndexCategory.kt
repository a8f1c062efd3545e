package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * Property tag maps to key category_tag, not to a key named tag.
 */
data class UpdateIndexCategory(
    @field:ih6("index")
    val index: Int,
    @field:ih6("category_tag")
    val tag: String
)
