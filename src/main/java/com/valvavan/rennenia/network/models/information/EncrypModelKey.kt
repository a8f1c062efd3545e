package com.valvavan.rennenia.network.models.information

import unnamed.ih6

/**
 * Wraps one non-null string, and data-class equality compares only that value.
 */
data class EncrypModelKey(
    @ih6("value")
    val value: String
)
