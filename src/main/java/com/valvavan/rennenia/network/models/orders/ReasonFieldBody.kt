/*
 * Gson-serialized name/value pair, sent as JSON with "name" and "value" keys.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class ReasonFieldBody(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
)
