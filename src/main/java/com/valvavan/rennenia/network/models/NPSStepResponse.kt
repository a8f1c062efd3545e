package com.valvavan.rennenia.network.models

import unnamed.SerializedName

/**
 * One step groups a non-nullable list of questions.
 */
data class NPSStepResponse (
    @SerializedName("questions")  val questions: List<NPSQuestionResponse>
)
