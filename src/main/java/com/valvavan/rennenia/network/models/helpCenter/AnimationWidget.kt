/*
 * Gson maps a help-center widget payload onto this class; name and hidden are nullable because
 * they satisfy the Widgetable contract.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class AnimationWidget(
    @SerializedName("text")
    val text: String,
    @SerializedName("button_text")
    val buttonText: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("hidden")
    override val hidden: Boolean?
) : Widgetable {
    /**
     * Exact, case-sensitive match, so "Lottie" returns false.
     */
    fun isLottieType(): Boolean = type == "lottie"
}
