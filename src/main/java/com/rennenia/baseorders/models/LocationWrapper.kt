package com.rennenia.baseorders.models

/**
 * Coordinates plus address and description text, implemented by OrderAddress.
 */
interface LocationWrapper {
    val latitude: Double
    val longitude: Double
    val address: String
    val description: String
}
