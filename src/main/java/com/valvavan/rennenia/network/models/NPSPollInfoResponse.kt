/*
 * Gson model of a poll: its key plus an ordered list of steps.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class NPSPollInfoResponse (
    @SerializedName("key")  val key: String,
    @SerializedName("steps")  val steps: List<NPSStepResponse>
)
