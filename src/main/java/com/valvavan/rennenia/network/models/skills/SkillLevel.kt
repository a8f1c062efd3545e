package com.valvavan.rennenia.network.models.skills

import unnamed.ih6

/**
 * Status and logo may be null; level, completed and courses may not.
 */
data class SkillLevel(
    @ih6("status")
    val status: String?,
    @ih6("level")
    val level: Int,
    @ih6("logo")
    val logo: String?,
    @ih6("completed")
    val completed: Int,
    @ih6("courses")
    val courses: List<SkillCourse>
)
