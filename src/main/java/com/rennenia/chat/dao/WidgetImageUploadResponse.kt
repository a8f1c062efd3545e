package com.rennenia.chat.dao

import unnamed.ih6

/**
 * url is declared non-null and has no default.
 */
data class WidgetImageUploadResponse(
    @ih6("url") val url: String
)
