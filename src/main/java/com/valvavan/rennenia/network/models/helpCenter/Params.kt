/*
 * Gson-mapped settings with a Long time, Int minimum length and nullable redirect key list.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("time")
    val time: Long,
    @SerializedName("min_length")
    val minLength: Int,
    @SerializedName("redirect_keys")
    val redirectKeys: List<String>?
)
