/*
 * Renderer names that WidgetComponent compares with its renderer string to validate components.
 */
package com.valvavan.rennenia.network.models.widget

const val WIDGET_RENDERER_STEP = "eta_step"
const val WIDGET_RENDERER_BUTTON = "button"
const val WIDGET_RENDERER_LABEL = "label"
const val WIDGET_RENDERER_LINK = "link"
const val WIDGET_RENDERER_CARD = "card"
