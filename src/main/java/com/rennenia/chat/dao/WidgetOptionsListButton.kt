package com.rennenia.chat.dao

import unnamed.ih6

/**
 * title and action are both required; neither has a default.
 */
data class WidgetOptionsListButton(
    @ih6("title") val title: String,
    @ih6("action") val action: String
)
