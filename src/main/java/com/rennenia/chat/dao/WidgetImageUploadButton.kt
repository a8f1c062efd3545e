package com.rennenia.chat.dao

import unnamed.ih6

/**
 * All four string fields are required and have no defaults.
 */
data class WidgetImageUploadButton(
    @ih6("type") val type: String,
    @ih6("style") val style: String,
    @ih6("text") val text: String,
    @ih6("icon") val icon: String
)
