/*
 * Gson model of one entry in a screen flow's widget list, with one nullable field for each widget
 * kind.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * JSON keys such as "timer" fill properties such as timerWidget, and a key absent from the JSON
 * leaves its property null.
 */
data class ScreenWidget (
    @SerializedName("timer") val timerWidget : TimerWidget?,
    @SerializedName("image") val imageWidget : ImageWidget?,
    @SerializedName("text") val textWidget : TextWidget?,
    @SerializedName("button") val buttonWidget : ButtonWidget?,
    @SerializedName("animation") val animationWidget : AnimationWidget?
)
