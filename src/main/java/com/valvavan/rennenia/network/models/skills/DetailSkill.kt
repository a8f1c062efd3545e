package com.valvavan.rennenia.network.models.skills

import unnamed.ih6

/**
 * Only id, description and image are nullable; callers must null-check them.
 */
data class DetailSkill(
    @ih6("label")
    val label: String,
    @ih6("skill_id")
    val id: String?,
    @ih6("level")
    val level: Int,
    @ih6("description")
    val description: String?,
    @ih6("max_level")
    val maxLevel: Int,
    @ih6("logo")
    val image: String?,
    @ih6("levels")
    val levels: List<SkillLevel>
)
