/*
 * Top-level Gson model of a screen flow reply, wrapping a status string and one ScreenFlowData.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ScreenFlowResponse (
    @SerializedName("status") val status : String,
    @SerializedName("data") val data : ScreenFlowData
)
