/*
 * Gson model of a product list widget.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so callers must handle an absent values list or locales.
 */
data class WidgetProductList (

    @SerializedName("values")
    val values: List<ItemWidgetProduct>?,

    @SerializedName("locales")
    val locales: Locales?,

    @SerializedName("widgetResponse")
    val widgetResponse: WidgetResponse?
)
