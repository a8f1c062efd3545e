/*
 * Wraps the list that Gson reads from the JSON key docs.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class RequestSupport(
    @SerializedName("docs")
    val docs: List<RequestSupportDoc>
)
