/*
 * Gson model of one step of a frequent question: its text plus its index.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class FrequentQuestionSteps(

    @SerializedName(value = "description")
    val description: String,
    @SerializedName("index")
    val index: Int
)
