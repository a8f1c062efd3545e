package com.valvavan.rennenia.network.models

import unnamed.SerializedName

/**
 * The poll is nullable, so callers must handle a response without one.
 */
data class NPSPollResponse (
    @SerializedName("poll")  val poll: NPSPollInfoResponse?
)
