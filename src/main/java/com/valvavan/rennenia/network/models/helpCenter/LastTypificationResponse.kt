/*
 * Gson wrapper exposing the SAMOption found under the JSON data field.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class LastTypificationResponse(
    @SerializedName("data")
    val data: SAMOption
)
