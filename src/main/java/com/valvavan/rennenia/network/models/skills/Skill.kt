/*
 * Gson-mapped summary of one skill, as listed in SkillsAndRecommendedCoursesResponse, without the
 * per-level detail that DetailSkill carries.
 */
package com.valvavan.rennenia.network.models.skills

import com.google.gson.annotations.SerializedName

/**
 * The JSON key logo fills image.
 */
data class Skill(
    @SerializedName("name")
    val name: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("label")
    val label: String,
    @SerializedName("max_level")
    val maxLevel: Int,
    @SerializedName("status")
    val status: String?,
    @SerializedName("logo")
    val image: String?
)
