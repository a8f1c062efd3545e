/*
 * Gson-mapped detail of one skill; levels nests SkillLevel entries, each holding its own
 * SkillCourse list.
 */
package com.valvavan.rennenia.network.models.skills

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys skill_id and logo fill id and image.
 */
data class DetailSkill(
    @SerializedName("label")
    val label: String,
    @SerializedName("skill_id")
    val id: String?,
    @SerializedName("level")
    val level: Int,
    @SerializedName("description")
    val description: String?,
    @SerializedName("max_level")
    val maxLevel: Int,
    @SerializedName("logo")
    val image: String?,
    @SerializedName("levels")
    val levels: List<SkillLevel>
)
