/*
 * Request body whose orderIds list Gson writes out under the category_ids key.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class FrequentQuestionRequest(
        @SerializedName(value = "category_ids")
        val orderIds: List<Long>
)
