package com.rennenia.chat.dao

import unnamed.JsonKey

/**
 * JSON "viewLess" and "viewMore" map to properties ending in Text.
 */
data class Locales(
    @JsonKey("buttonText")
    val buttonText: String?,
    @JsonKey("viewLess")
    val viewLessText: String?,
    @JsonKey("viewMore")
    val viewMoreText: String?,
)
