/*
 * Gson model of one training entry: its id, a status string and the nested course details.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class BasicTrainingItem(

    @SerializedName(value = "id")
    val id: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("course")
    val course: TrainingItem
)
