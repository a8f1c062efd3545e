package com.rennenia.chat.dao

import unnamed.ih6

/**
 * Both properties are non-null and have no default, so each must be supplied.
 */
data class WidgetOptionsListEvents(
    @ih6("view")
    val view: String,
    @ih6("confirm")
    val confirm: String
)
