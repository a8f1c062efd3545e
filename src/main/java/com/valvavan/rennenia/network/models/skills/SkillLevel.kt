/*
 * Gson-mapped single level within DetailSkill.levels, with that level's courses.
 */
package com.valvavan.rennenia.network.models.skills

import com.google.gson.annotations.SerializedName

/**
 * Gson sets level and completed to 0 when their keys are missing.
 */
data class SkillLevel(
    @SerializedName("status")
    val status: String?,
    @SerializedName("level")
    val level: Int,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("completed")
    val completed: Int,
    @SerializedName("courses")
    val courses: List<SkillCourse>
)
