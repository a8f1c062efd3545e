package com.valvavan.rennenia.network.models

import unnamed.getDefaultLanguage
import unnamed.ih6

/**
 * language is evaluated again each time the constructor is called without it.
 */
data class ShopperPerformanceBody(
    @ih6("date_since") val dateSince: String,
    @ih6("period") val period: String,
    @ih6("language") val language: String = getDefaultLanguage()
)
