/*
 * Gson model of one poll step, holding its list of questions.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class NPSStepResponse (
    @SerializedName("questions")  val questions: List<NPSQuestionResponse>
)
