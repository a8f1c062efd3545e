package com.valvavan.rennenia.network.models.widget

import unnamed.ih6

data class WidgetComponent(
    @ih6("name") val name: String,
    @ih6("renderer") val renderer: String,
    @ih6("components") val components: List<WidgetComponent>?,
    @ih6("component_info") val componentInfo: WidgetComponentInfo,
    @ih6("action") val action: WidgetAction?
) {
    /**
     * A null flag counts as false, hence the explicit == true.
     */
    val isCompleted
        get() = this.componentInfo.done == true
    val isEnabled
        get() = this.componentInfo.enable == true
    /**
     * True if either flag is true; both null gives false.
     */
    val wasOpened
        get() = isEnabled || isCompleted

    fun isLinkRenderer() = WIDGET_RENDERER_LINK == this.renderer
    fun isValidComponent(): Boolean {
        // Exact, case-sensitive match; any other renderer makes the component invalid.
        return listOf(WIDGET_RENDERER_STEP, WIDGET_RENDERER_BUTTON, WIDGET_RENDERER_LABEL,
            WIDGET_RENDERER_LINK, WIDGET_RENDERER_CARD).contains(this.renderer)
    }
}
