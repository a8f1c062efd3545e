package com.valvavan.rennenia.network.models.skills

import unnamed.ih6

/**
 * Only status and image are nullable; name and label are declared non-null.
 */
data class Skill(
    @ih6("name")
    val name: String,
    @ih6("level")
    val level: Int,
    @ih6("label")
    val label: String,
    @ih6("max_level")
    val maxLevel: Int,
    @ih6("status")
    val status: String?,
    @ih6("logo")
    val image: String?
)
