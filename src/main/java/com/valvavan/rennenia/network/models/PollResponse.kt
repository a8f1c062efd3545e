/*
 * Wraps a poll that may be absent, so callers must check for null.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class PollResponse(
    @SerializedName("poll") val poll: PollInfo?
)
