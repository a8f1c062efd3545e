package com.valvavan.rennenia.network.models.applicationApi

import unnamed.ih6

/**
 * Model CheckVersion
 */

data class CheckVersion(
        @field:ih6("id") val id: Int,
        @field:ih6("key") val key: String,
        @field:ih6("description") val description: String,
        @field:ih6("type") private val type: String,
        @field:ih6("updated_at") private val updatedAt: String,
        @field:ih6("updated_by") val updatedBy: String,
        @field:ih6("value") val value: String
) {
    /**
     * Throws NumberFormatException unless value parses as an Int; "36428" gives true, "36427"
     * false.
     */
    fun isForceUpdate(): Boolean = 36427 < value.toInt()
}
