/*
 * Gson model pairing a context string with a WidgetState that holds an order id.
 */
package com.valvavan.rennenia.network.models.widget

import com.google.gson.annotations.SerializedName

data class WidgetBody(
    @SerializedName("context") val context: String,
    @SerializedName("state") val state: WidgetState
)
