/*
 * Wraps an error reply; error stays null when that key is absent.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ErrorActivationModel(
    @SerializedName("error")
    val error: ErrorModelDescription?
)
