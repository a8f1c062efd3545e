package com.rennenia.baseorders.models

/**
 * Return types are non-null, so implementations must supply fallbacks for missing data.
 */
interface LocationWrapper {
    fun getLatitude(): Double
    fun getLongitude(): Double
    fun getAddress(): String
    fun getDescription(): String
}
