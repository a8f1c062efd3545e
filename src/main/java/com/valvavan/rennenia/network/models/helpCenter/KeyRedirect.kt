/*
 * Gson-mapped record pairing a JSON key string with a screenId string.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class KeyRedirect(
    @SerializedName("key")
    val key: String,
    @SerializedName("screenId")
    val screenId: String
)
