/*
 * Describes a switch widget read from JSON. It adds switch-specific fields such as thumb, track,
 * on/off text and checked state to the shared widget base.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This is not a data class. Extras, visibility, event and background are plain parameters handed
 * to WidgetBaseModel rather than properties declared here, and the on_click key feeds the event
 * argument. switchPadding is nullable yet has no default, so Kotlin callers must pass it
 * explicitly.
 */
class SwitchWidgetModel(
    @JsonProperty("enable") val enable: Boolean = true,
    @JsonProperty("text") val text: TextSequence? = null,
    @JsonProperty("gravity") val gravity: String? = null,
    @JsonProperty("is_html_format") val isHtmlFormat: Boolean = false,
    @JsonProperty("drawables") val drawables: String? = null,
    @JsonProperty("extras") extras: Map<String, Any>? = null,
    @JsonProperty("visibility") visibility: Boolean = true,
    @JsonProperty("on_click") event: WidgetAction? = null,
    @JsonProperty("background") background: BackgroundWidget? = null,
    @JsonProperty("ellipsize") val ellipsize: Ellipze? = null,
    @JsonProperty("max_lines") val maxLines: Int? = null,
    @JsonProperty("text_on") val textOn: String? = null,
    @JsonProperty("text_off") val textOff: String? = null,
    @JsonProperty("show_text") val showText: Boolean = false,
    @JsonProperty("switch_padding") val switchPadding: String?,
    @JsonProperty("thumb") val thumb: String? = null,
    @JsonProperty("track") val track: String? = null,
    @JsonProperty("on_checked_change_listener") val checkedChangeListener: WidgetCheckedAction? = null,
    @JsonProperty("is_checked") val isChecked: Boolean = false
    ) : WidgetBaseModel(visibility, event, background, extras)
