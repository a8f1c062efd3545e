/*
 * Pairs a list of upload strings with a body that may be null.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class RequestSupportComment(
    @SerializedName("uploads")
    val uploads: List<String>,
    @SerializedName("body")
    val body: String?
)
