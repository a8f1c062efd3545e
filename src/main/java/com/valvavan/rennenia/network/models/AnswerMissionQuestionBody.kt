/*
 * Gson request body pairing an event string with an optional ean that defaults to null.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class AnswerMissionQuestionBody (
    @SerializedName("event")
    val event: String,
    @SerializedName("ean")
    val ean: String? = null
)
