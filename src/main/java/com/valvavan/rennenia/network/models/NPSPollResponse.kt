/*
 * Wraps a poll; poll is nullable, so a response may carry none.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class NPSPollResponse (
    @SerializedName("poll")  val poll: NPSPollInfoResponse?
)
