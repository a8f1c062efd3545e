/*
 * Error message plus optional activation data; because code is typed Any, Gson gives a Double for
 * a JSON number.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ErrorModelDescription(
    @SerializedName("message")
    val message: String,
    @SerializedName("code")
    val errorCode: Any,
    @SerializedName("data")
    val data: DataErrorActivation?
)
