package com.valvavan.rennenia.network.models.training

import unnamed.SerializedName

/**
 * index comes from the server, and the list order is never checked against it.
 */
data class FrequentQuestionSteps(

    @SerializedName(value = "description")
    val description: String,
    @SerializedName("index")
    val index: Int
)
