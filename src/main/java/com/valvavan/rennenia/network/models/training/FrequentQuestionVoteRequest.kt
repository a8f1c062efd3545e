/*
 * Request body voting on a training; thumbUp and thumbDown are separate flags, both sent as given.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class FrequentQuestionVoteRequest(
    @SerializedName(value = "training_id")
    val trainingId: Long,
    @SerializedName("thumb_up")
    val thumbUp: Boolean,
    @SerializedName("thumb_down")
    val thumbDown: Boolean
)
