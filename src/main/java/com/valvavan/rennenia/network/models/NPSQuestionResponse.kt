/*
 * Gson model of one question; subQuestions nests further questions of the same type, forming a
 * tree.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

/**
 * options, selectedOptionsToShow and subQuestions are nullable lists.
 */
data class NPSQuestionResponse (
    @SerializedName("id")  val id:  Int,
    @SerializedName("type")  val type: String,
    @SerializedName("description")  val description: String,
    @SerializedName("options")  val options: List<String>?,
    @SerializedName("selected_options_to_show")  val selectedOptionsToShow: List<String>?,
    @SerializedName("sub_questions") val subQuestions: List<NPSQuestionResponse>?
)
