/*
 * Gson model of a widget action, holding its type and name strings.
 */
package com.valvavan.rennenia.network.models.widget

import com.google.gson.annotations.SerializedName

data class WidgetAction(
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String
)
