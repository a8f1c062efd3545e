package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * Tags is recursive, so subTags may be null, empty or nested further.
 */
data class Tags(
    @ih6("id")
    val id: Int,
    @ih6("description")
    val description: String,
    @ih6("type")
    val type: String,
    @ih6("subtags")
    val subTags: List<Tags>?
)
