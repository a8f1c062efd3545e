/*
 * Gson model of one node in a nested widget component tree, with status flags and renderer checks
 * derived from its component info and the renderer constants.
 */
package com.valvavan.rennenia.network.models.widget

import com.google.gson.annotations.SerializedName

data class WidgetComponent(
    @SerializedName("name") val name: String,
    @SerializedName("renderer") val renderer: String,
    @SerializedName("components") val components: List<WidgetComponent>?,
    @SerializedName("component_info") val componentInfo: WidgetComponentInfo,
    @SerializedName("action") val action: WidgetAction?
) {
    /**
     * Only an explicit true counts, so a null done reads as false.
     */
    val isCompleted
        get() = this.componentInfo.done == true
    val isEnabled
        get() = this.componentInfo.enable == true
    /**
     * True if the component is enabled or done; for example, enable=null with done=true gives
     * true.
     */
    val wasOpened
        get() = isEnabled || isCompleted

    fun isLinkRenderer() = WIDGET_RENDERER_LINK == this.renderer
    /**
     * Any renderer string other than the five known constants returns false.
     */
    fun isValidComponent(): Boolean {
        return listOf(WIDGET_RENDERER_STEP, WIDGET_RENDERER_BUTTON, WIDGET_RENDERER_LABEL,
            WIDGET_RENDERER_LINK, WIDGET_RENDERER_CARD).contains(this.renderer)
    }
}
