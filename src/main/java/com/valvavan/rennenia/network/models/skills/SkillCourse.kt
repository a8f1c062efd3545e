package com.valvavan.rennenia.network.models.skills

import unnamed.ih6

/**
 * Every string field is nullable; only score is a non-null Int.
 */
data class SkillCourse(
    @ih6("uri")
    val uri: String?,
    @ih6("provider")
    val provider: String?,
    @ih6("description")
    val description: String?,
    @ih6("name")
    val name: String?,
    @ih6("score")
    val score: Int,
    @ih6("status")
    val status: String?
)
