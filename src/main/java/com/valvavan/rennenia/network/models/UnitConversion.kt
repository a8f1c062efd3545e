package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * Both properties are declared non-null and have no default values.
 */
data class UnitConversion(
    @field:ih6("conversion")
    val conversion: Double,
    @field:ih6("unit")
    val unit: String
)
