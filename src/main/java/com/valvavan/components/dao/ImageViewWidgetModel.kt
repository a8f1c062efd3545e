/*
 * Describes an image by URL, resource name and tint, and hands visibility, click, background and
 * extras to WidgetBaseModel.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The three image fields have no defaults, so each must be given, though any may be null.
 */
class ImageViewWidgetModel(
    @JsonProperty("image_url") val imageUrl: String?,
    @JsonProperty("image_res") val imageRes: String?,
    @JsonProperty("image_tint") val imageTint: String?,
    @JsonProperty("visibility") visibility: Boolean = true,
    @JsonProperty("on_click") action: WidgetAction? = null,
    @JsonProperty("background") background: BackgroundWidget? = null,
    @JsonProperty("extras") extras: Map<String, Any>? = null
) : WidgetBaseModel(visibility, action, background, extras)
