/*
 * Gson model of a screen flow payload: a template string, a widget group number and an ordered
 * list of widgets.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ScreenFlowData (
    @SerializedName("template") val template : String,
    @SerializedName("widgetGroup") val widgetGroup : Int,
    @SerializedName("screenWidgets") val screenWidgets : List<ScreenWidget>
)
