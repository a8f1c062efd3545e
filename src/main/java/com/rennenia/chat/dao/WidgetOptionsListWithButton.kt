package com.rennenia.chat.dao

import unnamed.ih6

/**
 * Only widgetResponse has a default (null). Every other property is non-null and must be passed
 * when constructing.
 */
data class WidgetOptionsListWithButton (

    @ih6("key")
    val key: String,

    @ih6("title")
    val title: String,

    @ih6("view_more")
    val viewMore: String,

    @ih6("view_less")
    val viewLess: String,

    @ih6("type")
    val type: String,

    @ih6("values")
    val values: List<WidgetOptionsListWithButtonValues>,

    @ih6("button")
    val button: WidgetOptionsListButton,

    @ih6("events")
    val events: WidgetOptionsListEvents,

    @ih6("widgetResponse")
    val widgetResponse: WidgetResponse? = null
)
