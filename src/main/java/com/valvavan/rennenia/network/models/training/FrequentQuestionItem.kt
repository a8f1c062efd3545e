/*
 * Gson model of one frequent question: id, title, category id and its steps, where each step
 * carries an index field separate from its list position.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class FrequentQuestionItem(

    @SerializedName(value = "id")
    val id: Int,
    @SerializedName("steps")
    val steps: List<FrequentQuestionSteps>,
    @SerializedName("title")
    val title: String,
    @SerializedName("training_category_id")
    val trainingCategoryId: Int
)
