/*
 * Describes a titled horizontal list of cards, each a WidgetCard subtype such as
 * BasicTaskCardModel, with an optional drawable.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Background is always null in the base call, so this list takes none from JSON. Click, visibility
 * and extras go only to WidgetBaseModel.
 */
class HorizontalCardListModel(@JsonProperty("title") val title: TextSequence,
                              @JsonProperty("cards") val card: List<WidgetCard>,
                              @JsonProperty("drawable") val drawable: TextDrawableModel? = null,
                              @JsonProperty("on_click") action: WidgetAction? = null,
                              @JsonProperty("visibility") visibility: Boolean = true,
                              @JsonProperty("extras") extras: Map<String, Any>? = null)
    : WidgetBaseModel(visibility, action, null, extras)
