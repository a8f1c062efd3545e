/*
 * Gson body pairing a poll key with a list of answers for it.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class NPSStepAnswers (
    @SerializedName("poll_key")  val pollKey: String,
    @SerializedName("answers")   val answers: List<NPSAnswer>
)
