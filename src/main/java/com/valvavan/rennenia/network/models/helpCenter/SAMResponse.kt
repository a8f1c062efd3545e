/*
 * Top-level reply: "success" fills state, and the "data" array fills options.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class SAMResponse(
    @SerializedName("success")
    val state: Boolean,
    @SerializedName("data")
    val options: List<SAMOption>
)
