package com.rennenia.chat.dao

import unnamed.ih6

/**
 * Both fields default to null, so either may be absent.
 */
data class ValuesIds(
    @ih6("id") val id: String? = null,
    @ih6("options_ids") val optionsIds: List<String>? = null
)
