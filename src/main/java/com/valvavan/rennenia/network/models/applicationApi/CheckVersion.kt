/*
 * Gson-mapped configuration entry whose string value drives the force-update check, while type and
 * updatedAt stay private.
 */
package com.valvavan.rennenia.network.models.applicationApi

import com.google.gson.annotations.SerializedName

/**
 * Model CheckVersion
 */

data class CheckVersion(
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("key") val key: String,
        @field:SerializedName("description") val description: String,
        @field:SerializedName("type") private val type: String,
        @field:SerializedName("updated_at") private val updatedAt: String,
        @field:SerializedName("updated_by") val updatedBy: String,
        @field:SerializedName("value") val value: String
) {
    /**
     * Parses value as an Int and compares it to a fixed constant, so "36428" gives true and
     * "36427" gives false, and a non-integer value throws NumberFormatException.
     */
    fun isForceUpdate(): Boolean = 36427 < value.toInt()
}
