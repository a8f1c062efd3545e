/*
 * Gson model of a component's text, icon, index and state flags; WidgetComponent treats a null
 * flag as false.
 */
package com.valvavan.rennenia.network.models.widget

import com.google.gson.annotations.SerializedName

data class WidgetComponentInfo(
    @SerializedName("text") val text: String,
    @SerializedName("enable") val enable: Boolean?,
    @SerializedName("index") val index: Int?,
    @SerializedName("done") val done: Boolean?,
    @SerializedName("icon") val icon: String?
)
