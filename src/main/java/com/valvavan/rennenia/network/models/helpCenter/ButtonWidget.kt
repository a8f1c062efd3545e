/*
 * Button widget whose Widgetable name is taken from its action.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ButtonWidget(
    @SerializedName("text")
    val text: String,
    @SerializedName("action")
    val action: WidgetAction,
    @SerializedName("hidden")
    override val hidden: Boolean,
) : Widgetable{
    /**
     * Computed per read; no name key is parsed.
     */
    override val name: String?
        get() = action.name
}
