package com.rennenia.chat.dao

import unnamed.ih6

/**
 * Both view and confirm are required, with no defaults.
 */
data class WidgetAmplitude(
    @ih6("view") val view: String,
    @ih6("confirm") val confirm: String
)
