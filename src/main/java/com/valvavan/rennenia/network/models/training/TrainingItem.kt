/*
 * Gson-mapped training entry naming its provider and URI, with optional course details.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

/**
 * courseMetadata is nullable, so an entry may carry no course details.
 */
data class TrainingItem(
    @SerializedName("name") val name: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("uri") val uri: String,
    @SerializedName("course_metadata") val courseMetadata: CourseMetadata?
)
