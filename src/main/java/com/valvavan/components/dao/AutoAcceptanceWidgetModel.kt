/*
 * Jackson-mapped model of an auto-acceptance widget: background, title, icon, description text and
 * a toggle switch, each bound to a snake_case JSON key, all nullable with null defaults.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class AutoAcceptanceWidgetModel(

        @JsonProperty("background")
        val background: BackgroundWidget? = null,

        @JsonProperty("title")
        val title: TextWidgetModel? = null,

        @JsonProperty("image_icon")
        val imageIcon: ImageViewWidgetModel? = null,

        @JsonProperty("description")
        val description: TextWidgetModel? = null,

        @JsonProperty("switch_auto_acceptance")
        val switchAutoAcceptance: SwitchWidgetModel? = null

)
