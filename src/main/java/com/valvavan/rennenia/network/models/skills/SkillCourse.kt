/*
 * Gson-mapped course, used in SkillLevel course lists and in the response's suggested courses.
 */
package com.valvavan.rennenia.network.models.skills

import com.google.gson.annotations.SerializedName

/**
 * Only score is non-nullable, and Gson leaves it 0 when its key is absent.
 */
data class SkillCourse(
    @SerializedName("uri")
    val uri: String?,
    @SerializedName("provider")
    val provider: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("score")
    val score: Int,
    @SerializedName("status")
    val status: String?
)
