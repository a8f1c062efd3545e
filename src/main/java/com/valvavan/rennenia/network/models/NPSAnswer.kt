/*
 * Gson model of one answer, tied to its question through question_id.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

/**
 * Score, selected options and comments all default to null.
 */
data class NPSAnswer (
    @SerializedName("question_id")  val id: Int,
    @SerializedName("score")  val score: String? = null,
    @SerializedName("selected_options")  val selectedOptions: List<String>? = null,
    @SerializedName("comments") val comments: String? = null
)
