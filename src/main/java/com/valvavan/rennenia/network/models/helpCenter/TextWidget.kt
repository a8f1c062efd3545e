/*
 * Gson model of a help-center text widget: a type and text string, plus the optional name and
 * hidden flag that Widgetable requires.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class TextWidget(
    @SerializedName("type")
    val type: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("name")
    override val name: String?,

    @SerializedName("hidden")
    override val hidden: Boolean?
) : Widgetable {

}
