package com.valvavan.rennenia.network.models

import unnamed.SerializedName

/**
 * Wraps a list of answers with the poll_key they are sent under.
 */
data class NPSStepAnswers (
    @SerializedName("poll_key")  val pollKey: String,
    @SerializedName("answers")   val answers: List<NPSAnswer>
)
