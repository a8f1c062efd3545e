package com.rennenia.chat.dao

import unnamed.ih6

/**
 * All three properties are nullable but have no default, so each must be passed explicitly.
 */
data class WidgetProductList (

    @ih6("values")
    val values: List<ItemWidgetProduct>?,

    @ih6("locales")
    val locales: Locales?,

    @ih6("widgetResponse")
    val widgetResponse: WidgetResponse?
)
