package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * What a screen-flow button does: a "deeplink" type opens action.link, otherwise action.typification
 * is submitted.
 */
data class WidgetAction(
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("action")
    val action: Action
) {
    val isDeepLink: Boolean
        get() = type == "deeplink"

    data class Action(
        @SerializedName("link")
        val link: String?,
        @SerializedName("typification")
        val typification: String?
    )
}
