/*
 * Gson model wrapping the list of frequent-question trainings returned under trainings.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class FrequentQuestionResponse(

    @SerializedName(value = "trainings")
    val trainings: List<FrequentQuestionItem>
)
