/*
 * Gson model wrapping a single required string read from the JSON key value.
 */
package com.valvavan.rennenia.network.models.information

import com.google.gson.annotations.SerializedName

data class EncrypModelKey(
    @SerializedName("value")
    val value: String
)
