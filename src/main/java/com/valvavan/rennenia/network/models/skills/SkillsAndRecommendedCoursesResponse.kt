/*
 * Gson-mapped top-level reply pairing skill summaries with suggested courses, which may be null.
 */
package com.valvavan.rennenia.network.models.skills

import com.google.gson.annotations.SerializedName

data class SkillsAndRecommendedCoursesResponse(
    @SerializedName("skills")
    val skills: List<Skill>,
    @SerializedName("suggested_courses")
    val suggestedCourses: List<SkillCourse>?
)
