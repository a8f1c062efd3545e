package com.valvavan.rennenia.network.models.skills

import unnamed.ih6

/**
 * suggestedCourses may be null, unlike skills, so check it before iterating.
 */
data class SkillsAndRecommendedCoursesResponse(
    @ih6("skills")
    val skills: List<Skill>,
    @ih6("suggested_courses")
    val suggestedCourses: List<SkillCourse>?
)
